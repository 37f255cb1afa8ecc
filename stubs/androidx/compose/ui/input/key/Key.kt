// Stand-in for Compose UI's key events: KeyEvent wraps the Android event; type maps its action.
package androidx.compose.ui.input.key

class KeyEvent(@JvmField val nativeKeyEvent: android.view.KeyEvent)

enum class KeyEventType { Unknown, KeyUp, KeyDown }

val KeyEvent.type: KeyEventType
    get() = when (nativeKeyEvent.action) {
        android.view.KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
        android.view.KeyEvent.ACTION_UP -> KeyEventType.KeyUp
        else -> KeyEventType.Unknown
    }
