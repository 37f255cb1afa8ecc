// Stand-in for Compose ui-geometry's Offset: x and y as float bits packed in one Long (x high, y low).
package geometry

class GeoOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
        @JvmField val zero: Long = pack(0f, 0f)
    }
}
