// Stand-in for Compose UI's ComposeUiNode constructor and setters under the uinode names (the u1.l_2 functions).
package uinode

object NodeSetters {
    @JvmField val nodeConstructor = u1.l_2.Constructor
    @JvmField val setLocals = u1.l_2.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy = u1.l_2.SetMeasurePolicy
    @JvmField val setKeyHash = u1.l_2.SetCompositeKeyHash
}
