// Stand-in for Compose runtime's MutableIntState: an Int value read with intValue() or the intValue property.
package androidx.compose.runtime

/**
 * A plain field: reads and writes go unobserved, unlike Compose's snapshot state.
 */
class MutableIntState(private var v: Int) : MutableState<Int> {
    fun intValue(): Int = v
    var intValue: Int
        get() = v
        set(value) { v = value }
    override fun getValue(): Int = v
    override fun setValue(value: Int) { v = value }
    override fun toString() = "MutableIntState($v)"
}
