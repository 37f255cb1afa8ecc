// Stand-in for Compose's DrawScope (h1.*): density, packed size/centre, a draw context whose canvas records save/clip/fill/restore.
package h1

import androidx.compose.ui.graphics.Path

class DrawCanvas {
    val ops = mutableListOf<String>()
    var clip: Path? = null
    fun save() { ops.add("save") }
    fun restore() { ops.add("restore"); clip = null }
    fun clipPath(path: Path, op: Int) { ops.add("clip"); clip = path }
}

class DrawTransform(val owner: DrawContext)

class DrawContext(private var size: Long) {
    private val canvas = DrawCanvas()
    val transform = DrawTransform(this)
    fun canvas() = canvas
    fun size() = size
    fun setSize(value: Long) { size = value }
}

class CanvasScope(private val density: Float, private val width: Float, private val height: Float) {
    private val context = DrawContext((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))
    fun toPx(dp: Float) = dp * density
    fun size() = context.size()
    fun center() = offsets.GeometryUtils.packOffset(width / 2, height / 2)
    fun drawContext() = context
}

/** drawRect(paint, topLeft, size): records "fill l,t,r,b" on the canvas. */
fun CanvasScope.fillRect(paint: f1.PaintSpec, topLeft: Long, size: Long) {
    val l = e1.Offsets.x(topLeft); val t = e1.Offsets.y(topLeft)
    drawContext().canvas().ops.add("fill $l,$t,${l + e1.Sizes.width(size)},${t + e1.Sizes.height(size)}")
}
