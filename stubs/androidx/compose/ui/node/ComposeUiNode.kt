// Stand-in for Compose UI's ComposeUiNode: the layout-node constructor and setters (the same functions as u1.l_2).
package androidx.compose.ui.node

interface ComposeUiNode {
    companion object {
        @JvmField val Constructor = u1.l_2.Constructor
        @JvmField val SetResolvedCompositionLocals = u1.l_2.SetResolvedCompositionLocals
        @JvmField val SetMeasurePolicy = u1.l_2.SetMeasurePolicy
        @JvmField val SetCompositeKeyHash = u1.l_2.SetCompositeKeyHash
    }
}
