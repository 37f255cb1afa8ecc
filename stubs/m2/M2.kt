// Stand-in for Compose UI's TextAlign under its short name (m2.l_2): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package m2

class l_2(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is l_2 && other.value == value
    override fun hashCode() = value
}
