// Stand-in for Compose material internals: badge spacing defaults, the list text lambda, anchored menu state and its dismiss action.
package material

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SpacingDefaults {
    @JvmField val threshold = 12f
    @JvmField val wideGap = 8f
    @JvmField val narrowGap = 4f
}

/** A text row: kind 3 heading, 4 error. */
class TextItem(private val text: String?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit(if (kind == 3) "Heading" else "Error", text, null)
        return Unit
    }
}

enum class MenuValue { Closed, Open }

class AnchorState(initial: MenuValue) {
    private var value = initial
    @JvmField val currentValue: State<Any?> = State { value }
    fun set(to: MenuValue) { value = to }
}

class MenuHolder(@JvmField val anchorState: AnchorState)

/** Accessibility dismiss action: kind 1 launches the close of the menu. */
class LayoutAction(private val kind: Int, private val menu: MenuHolder, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { menu.anchorState.set(MenuValue.Closed) }
        return true
    }
}
