// Stand-in for Compose UI geometry under its short names (e1.*): packed Offset (x in the high, y in the low 32 bits) and Rect.
package e1

/** Offset, packed in [a]. */
class c_2(@JvmField val a: Long) {
    val packed: Long get() = a
    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = if (a == d) "Offset.Unspecified" else "Offset(${d(a)}, ${e(a)})"

    companion object {
        /** Offset.Unspecified (NaN, NaN). */
        @JvmField val d: Long = 0x7fc00000_7fc00000L
        @JvmField val defaultValue: Long = d
        @JvmStatic fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        /** x and y of a packed offset. */
        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun e(packed: Long): Float = Float.fromBits(packed.toInt())
        /** plus. */
        @JvmStatic fun h(a: Long, b: Long): Long = pack(d(a) + d(b), e(a) + e(b))
    }
}

/** Rect(left, top, right, bottom); f translates it by a packed offset. */
data class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun f(offset: Long): d_2 {
        val x = c_2.d(offset); val y = c_2.e(offset)
        return d_2(a + x, b + y, c + x, d + y)
    }
}
