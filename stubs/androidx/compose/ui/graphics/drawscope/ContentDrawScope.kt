// Stand-in for Compose UI's ContentDrawScope: the drawing area's size, density, drawContent and drawLine onto an Android Canvas.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Brush

/** Draws on [canvas] a [width] x [height] px area; [drawContent] draws what the modified node holds. */
open class ContentDrawScope(@JvmField val canvas: Canvas, val width: Float, val height: Float, val density: Float, private val content: () -> Unit = {}) {
    fun drawContent() = content()

    /** A line from (x0, y0) to (x1, y1) in the brush's first colour at [alpha]. */
    fun drawLine(brush: Brush, x0: Float, y0: Float, x1: Float, y1: Float, strokeWidth: Float, alpha: Float) {
        val paint = Paint()
        // Uses the first colour only, with alpha replacing its own; Compose draws the whole brush,
        // multiplying by alpha.
        paint.color = brush.colors.firstOrNull()?.toArgb() ?: 0
        paint.alpha = (alpha * 255).toInt()
        paint.strokeWidth = strokeWidth
        canvas.drawLine(x0, y0, x1, y1, paint)
    }
}
