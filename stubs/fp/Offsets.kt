// Stand-in for Compose's Offset(x, y) factory under its R8 name fp.f0_2.
package fp

object f0_2 {
    @JvmStatic fun d(x: Float, y: Float): Long = geometry.GeoOffset.pack(x, y)
}
