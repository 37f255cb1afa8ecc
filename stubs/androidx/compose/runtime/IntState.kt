// Stand-in for Compose runtime's MutableIntState: an Int value read with intValue().
package androidx.compose.runtime

class MutableIntState(private var v: Int) : MutableState<Int> {
    fun intValue(): Int = v
    override fun getValue(): Int = v
    override fun setValue(value: Int) { v = value }
    override fun toString() = "MutableIntState($v)"
}
