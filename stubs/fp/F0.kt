// Stand-in for Compose UI geometry helpers under their R8 name (fp.f0_2): Offset(x, y) and isSpecified.
package fp

object f0_2 {
    @JvmStatic fun d(x: Float, y: Float): Long = e1.c_2.pack(x, y)
    @JvmStatic fun r(offset: Long): Boolean = offset != e1.c_2.d
}
