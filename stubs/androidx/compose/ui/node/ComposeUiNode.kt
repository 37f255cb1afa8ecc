// Stand-in for Compose UI's ComposeUiNode: the layout-node factory and the setters an inlined layout applies to its node.
package androidx.compose.ui.node

import androidx.compose.runtime.Node

interface ComposeUiNode {
    companion object {
        @JvmField val Constructor: () -> Node = { Node("layout") }
        @JvmField val SetMeasurePolicy: (Node, Any?) -> Unit = { node, value -> node.props["measurePolicy"] = value }
        @JvmField val SetResolvedCompositionLocals: (Node, Any?) -> Unit = { node, value -> node.props["locals"] = value }
        @JvmField val SetCompositeKeyHash: (Node, Any?) -> Unit = { node, value -> node.props["keyHash"] = value }
    }
}
