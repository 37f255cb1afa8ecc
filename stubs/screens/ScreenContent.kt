// Stand-in for Financial Connections' pane ScreenContent: a "ScreenContent" node titled by the destination, keeping the callbacks.
package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

fun ScreenContent(onClick: (Any?) -> Unit, destination: navigation.Destination, onBack: () -> Unit, title: String, composer: Composer, changed: Int) {
    val node = (composer as ComposerImpl).emit("ScreenContent", "${destination.route}: $title", null)
    node.props["onClick"] = onClick
    node.props["onBack"] = onBack
}
