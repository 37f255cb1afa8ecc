// Stand-in for Financial Connections' pane Router: the composable body of each pane; Content runs the current pane's body in a "Router" node.
package routing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class Router(private val panes: Map<Any?, (Composer) -> Unit>) {
    fun Content(pane: Any?, composer: Composer) {
        (composer as ComposerImpl).emitContainer("Router", pane?.toString(), null, true) { panes[pane]?.invoke(composer) }
    }
}
