// Stand-in for ui-geometry's Offset(x, y) under the shrunk package fp.
package fp

object GeometryUtils {
    fun offset(x: Float, y: Float): Long = offsets.GeometryUtils.packOffset(x, y)
}
