// Stand-in for Compose ui-geometry's packed Offset and Size accessors (e1.*): float bits, x/width high, y/height low.
package e1

object Offsets {
    fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
    fun y(packed: Long) = Float.fromBits(packed.toInt())
}

object Sizes {
    fun width(packed: Long) = Float.fromBits((packed shr 32).toInt())
    fun height(packed: Long) = Float.fromBits(packed.toInt())
}
