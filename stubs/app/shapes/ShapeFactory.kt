// Stand-in for Compose foundation's RoundedCornerShape(dp) factory under the app.shapes name.
package app.shapes

object ShapeFactory {
    @JvmStatic fun rounded(radius: Float) = shapes.CornerShape(radius)
}
