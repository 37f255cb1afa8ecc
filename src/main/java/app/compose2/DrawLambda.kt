package app.compose2

import app.drawing.DrawStyleRef
import app.drawing.PainterLib
import app.functions.Action1
import app.graphics.PainterRef
import app.node.DrawScopeRef

import kotlin.jvm.internal.Lambda

/**
 * Draws the content first, then the stored element on top of it with the given style.
 */
class DrawLambda(
    val painterKey: PainterRef,
    val cacheKey: Long,
    val backgroundKey: Long,
    val drawStyle: DrawStyleRef
) : Lambda<Any?>(1), Action1 {

    override fun invoke(param: Any?): Any? {
        val dr = param as DrawScopeRef
        dr.drawContent()
        // This runs after drawContent, so the painter is drawn on top of the content.
        PainterLib.draw(dr, painterKey, cacheKey, backgroundKey, 0.0f, drawStyle, 104)
        return Unit
    }
}
