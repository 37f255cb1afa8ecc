// Stand-in for Compose UI geometry under its short names (e1.*): packed Offset (x in the high, y in the low 32 bits) and Rect.
package e1

/** Offset, packed in [a]. */
class c_2(@JvmField val a: Long) {
    val packed: Long get() = a
    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
    /**
     * Prints the raw floats, whereas Compose's Offset prints each coordinate to one decimal place.
     */
    override fun toString() = if (a == Unspecified) "Offset.Unspecified" else "Offset(${x(a)}, ${y(a)})"

    companion object {
        /** Offset.Unspecified (NaN, NaN). */
        @JvmField val Unspecified: Long = 0x7fc00000_7fc00000L
        @JvmField val defaultValue: Long = Unspecified
        @JvmStatic fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        /** x and y of a packed offset. */
        @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
        /** The sum of two packed offsets. */
        @JvmStatic fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))
    }
}

/** Rect(left, top, right, bottom); translate moves it by a packed offset. */
data class d_2(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun translate(offset: Long): d_2 {
        val x = c_2.x(offset); val y = c_2.y(offset)
        return d_2(left + x, top + y, right + x, bottom + y)
    }
}
