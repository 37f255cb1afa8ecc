// Stand-in for Financial Connections' AsyncScreen: an "AsyncScreen" node whose text is the Async state (Loading, Fail or the value), keeping the session details and callbacks.
package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

fun AsyncScreen(onRetry: () -> Unit, onClose: () -> Unit, async: ui.Async, details: model.SessionDetails, composer: Composer, changed: Int) {
    val text = when (async) { is ui.b_2 -> "Loading"; is ui.a_2 -> "Failed: ${async.b.message}"; else -> async.a()?.toString() }
    val node = (composer as ComposerImpl).emit("AsyncScreen", text, null)
    node.props["details"] = details
    node.props["onRetry"] = onRetry
    node.props["onClose"] = onClose
}
