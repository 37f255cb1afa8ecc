// Stand-in for Compose UI focus: FocusRequester, FocusDirection and the FocusManager that moves focus.
package androidx.compose.ui.focus

class FocusRequester

enum class FocusDirection { Next, Previous, Up, Down, Left, Right }

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: FocusDirection): Boolean
}
