/*
 * Every node goes through emitContainer with the default Modifier and true. onClick is set only
 * when non-null, so a node built without one has no onClick prop.
 */
package screens

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

/** Emits a node into [composer]; a click handler goes into its props. */
internal fun emitNode(composer: Any?, kind: String, text: String?, onClick: Any? = null, content: () -> Unit = {}): Node {
    val node = (composer as ComposerImpl).emitContainer(kind, text, Modifier, true, content)
    if (onClick != null) node.props["onClick"] = onClick
    return node
}
