// Stand-in for Compose UI graphics drawing under the app.drawing names: DrawStyle and DrawScope.drawRect with its defaults mask.
package app.drawing

import androidx.compose.ui.graphics.Brush
import app.node.DrawScopeRef

/** DrawStyle: Fill, or Stroke of a width. */
open class DrawStyleRef(@JvmField val width: Float = 0f) {
    companion object { @JvmField val Fill = DrawStyleRef() }
}

object PainterLib {
    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) with its defaults mask: bit 3 alpha, bit 4 style. */
    @JvmStatic
    fun draw(scope: DrawScopeRef, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyleRef?, mask: Int) {
        // Mask bits 1 and 2, Compose's defaults for topLeft and size, are ignored here.
        scope.drawRect(
            brush, topLeft, size,
            if ((mask and 8) != 0) 1f else alpha,
            if ((mask and 16) != 0) DrawStyleRef.Fill else style,
        )
    }
}
