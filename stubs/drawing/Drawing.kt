// Stand-in for Compose ui-graphics' DrawScope (drawContext.canvas) and the Fill draw style.
package drawing

import graphics.DrawCanvas

class DrawContext(private val canvas: DrawCanvas) {
    fun canvas(): DrawCanvas = canvas
}

class DrawingScope(canvas: DrawCanvas) {
    private val context = DrawContext(canvas)
    fun drawContext(): DrawContext = context
}

/** Fill draw style (the only one painted here: text drawn filled). */
open class FillStyle {
    companion object { @JvmField val instance = FillStyle() }
}
