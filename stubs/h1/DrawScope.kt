// Stand-in for Compose's DrawScope under the short names h1.*: the drawing stand-in's scope, and drawRect filling through the Android canvas.
package h1

typealias CanvasScope = drawing.DrawingScope

/** drawRect(paint, topLeft, size): fills the rectangle with the paint's colour. */
fun CanvasScope.fillRect(paint: f1.PaintSpec, topLeft: Long, size: Long) {
    val l = e1.Offsets.x(topLeft); val t = e1.Offsets.y(topLeft)
    val fill = android.graphics.Paint().apply { color = paint.color.toArgb(); style = android.graphics.Paint.Style.FILL }
    drawContext().canvas().nativeCanvas.drawRect(l, t, l + e1.Sizes.width(size), t + e1.Sizes.height(size), fill)
}
