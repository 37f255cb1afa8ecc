package app.compose2

import androidx.compose.ui.graphics.Brush
import app.drawing.DrawStyleRef
import app.drawing.PainterLib
import app.node.DrawScopeRef

import kotlin.jvm.internal.Lambda

/**
 * Draws the content first, then a rect filled with the brush on top of it in the given style.
 */
class DrawLambda(
    val brush: Brush,
    val topLeft: Long,
    val size: Long,
    val drawStyle: DrawStyleRef
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        val scope = param as DrawScopeRef
        scope.drawContent()
        // This runs after drawContent, so the rect is drawn on top of the content.
        PainterLib.draw(scope, brush, topLeft, size, 0.0f, drawStyle, 104)
        return Unit
    }
}
