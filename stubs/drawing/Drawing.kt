// Stand-in for Compose ui-graphics' DrawScope (density, packed size and centre, drawContext with canvas, size and transform; h1.CanvasScope names it) and the Fill draw style.
package drawing

import graphics.DrawCanvas

class DrawContext(private val canvas: DrawCanvas, private var size: Long = 0L) {
    val transform = DrawTransform(this)
    fun canvas(): DrawCanvas = canvas
    fun size(): Long = size
    fun setSize(value: Long) { size = value }
}

/** The draw transform; its owner is the context it transforms. */
class DrawTransform(val owner: DrawContext)

class DrawingScope(canvas: DrawCanvas, private val density: Float = 1f, private val width: Float = 0f, private val height: Float = 0f) {
    private val context = DrawContext(canvas, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))
    fun drawContext(): DrawContext = context
    fun toPx(dp: Float) = dp * density
    fun size() = context.size()
    fun center() = offsets.GeometryUtils.packOffset(width / 2, height / 2)
}

/** Fill draw style (the only one painted here: text drawn filled). */
open class FillStyle {
    companion object { @JvmField val instance = FillStyle() }
}
