// Stand-in for Financial Connections' SheetScaffold (a node running the top bar then the body) and StateScreen (a node for a pane's loading, failed or content state).
package scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

@Suppress("UNCHECKED_CAST")
fun SheetScaffold(topBar: Any?, body: Any?, composer: Composer, changed: Int) {
    val c = composer as ComposerImpl
    c.emitContainer("SheetScaffold", null, null, true) {
        (topBar as Function2<Any?, Any?, Any?>).invoke(c, 0)
        (body as Function2<Any?, Any?, Any?>).invoke(c, 0)
    }
}

fun StateScreen(
    state: ui.ScreenState, modifier: androidx.compose.ui.Modifier?, onRetry: () -> Unit, onClose: () -> Unit, onClick: (Any?) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    val node = (composer as ComposerImpl).emit("StateScreen", state.javaClass.simpleName, modifier)
    node.props["onRetry"] = onRetry
    node.props["onClose"] = onClose
    node.props["onClick"] = onClick
}
