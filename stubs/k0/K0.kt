// Stand-in for Compose foundation's text-field selection magnifier under short names (k0.*): selection manager, platform magnifier factory, its style.
package k0

/** The text-field selection manager: the magnifier centre while dragging a handle, or null. */
class a0_2 {
    var magnifierCenter: Long? = null
}

/** The platform magnifier: sizes itself in sizeState (kind 1) for the given density. */
class e0_2(private val density: androidx.compose.ui.unit.Density, private val sizeState: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        sizeState.value = n2.i_2(p1 as Long)
        return Unit
    }
}

