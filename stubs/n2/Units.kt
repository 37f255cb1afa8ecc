// Stand-in for Compose ui-unit under short names: Constraints (a_2, packed min/max width and height, 16 bits each, 0xFFFF infinite), IntSize (i_2).
package n2

class a_2(@JvmField val value: Long) {
    companion object {
        /**
         * Compose's Constraints.Infinity is Int.MAX_VALUE, and Compose gives each part a variable
         * bit width; here every part has a fixed 16 bits, with 0xFFFF meaning infinite.
         */
        const val INFINITY = 0xFFFF

        @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            (minWidth.toLong() shl 48) or (maxWidth.toLong() shl 32) or (minHeight.toLong() shl 16) or maxHeight.toLong()

        @JvmStatic fun minWidth(c: Long) = ((c ushr 48) and 0xFFFF).toInt()
        @JvmStatic fun maxWidth(c: Long) = ((c ushr 32) and 0xFFFF).toInt()
        @JvmStatic fun minHeight(c: Long) = ((c ushr 16) and 0xFFFF).toInt()
        @JvmStatic fun maxHeight(c: Long) = (c and 0xFFFF).toInt()

        /** copy(minWidth, maxWidth, minHeight, maxHeight); a set mask bit keeps that part. */
        @JvmStatic fun copy(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = pack(
            if (mask and 1 != 0) Companion.minWidth(c) else minWidth, if (mask and 2 != 0) Companion.maxWidth(c) else maxWidth,
            if (mask and 4 != 0) Companion.minHeight(c) else minHeight, if (mask and 8 != 0) Companion.maxHeight(c) else maxHeight,
        )
    }
}

/** IntSize, packed width high; the companion's a compares two packed sizes. */
data class i_2(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun a(a: Long, b: Long): Boolean = a == b
    }
}
