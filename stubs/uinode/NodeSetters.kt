// Stand-in for Compose UI's ComposeUiNode constructor and setters under the uinode names (the u1.l_2 functions).
package uinode

object NodeSetters {
    @JvmField val nodeConstructor = u1.l_2.b
    @JvmField val setLocals = u1.l_2.d
    @JvmField val setMeasurePolicy = u1.l_2.e
    @JvmField val setKeyHash = u1.l_2.f
}
