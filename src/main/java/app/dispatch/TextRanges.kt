/*
 * Packs a text selection into one Long and unpacks it; a reversed selection keeps its order.
 */
package app.dispatch

/** A packed text selection: start in the high 32 bits, end in the low 32 bits. */
object TextRanges {
    /**
     * Masking end keeps a negative end from filling the high bits; pack(2, 5) is
     * 0x0000000200000005, and pack(5, 2) still gives min 2 and max 5.
     */
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    @JvmStatic fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic fun end(range: Long): Int = (range and 0xffffffffL).toInt()
    @JvmStatic fun isCollapsed(range: Long): Boolean = start(range) == end(range)
    @JvmStatic fun min(range: Long): Int = minOf(start(range), end(range))
    @JvmStatic fun max(range: Long): Int = maxOf(start(range), end(range))
}
