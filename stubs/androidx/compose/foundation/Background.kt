// Stand-in for Compose foundation's background modifier, verticalScroll (ScrollState = z.u2_2) and Image (real and short names).
package androidx.compose.foundation

import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(HintElement("background", color, shape))

/** Foundation modifiers and composables under their short name: background (with a brush, or a packed colour and shape), clickable, Canvas, Image. */
typealias ScrollState = z.u2_2

object a_2 {
    /** verticalScroll(state). */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.then(HintElement("verticalScroll", state))

    /**
     * The defaults mask is ignored and no alpha is kept, while Compose's brush background also
     * applies an alpha.
     */
    @JvmStatic fun background(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.then(HintElement("background", brush, shape ?: RectangleShape))
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color), shape)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): an "Image" node. */
    @JvmStatic
    fun Image(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
          alpha: Float, colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Image", description, modifier).props["painter"] = painter
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun clickable(modifier: Modifier, source: b0.m_2?, indication: Any?, enabled: Boolean, label: String?, role: z1.g_2?, onClick: Function0<Unit>?): Modifier =
        modifier.then(ClickableElement(source, indication, enabled, label, role, onClick))

    /** Canvas(modifier, onDraw): a node that keeps its draw block. */
    @JvmStatic
    fun Canvas(modifier: Modifier?, onDraw: Function1<Any?, Unit>?, composer: Any?, changed: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Canvas", null, modifier).props["onDraw"] = onDraw
    }

    /** Icon-like Image(painter, contentDescription, modifier, ..., tint). */
    @JvmStatic
    fun Image(painter: i1.b_2, description: String?, modifier: Modifier, alignment: Any?, contentScale: Any?, alpha: Float, tint: Long,
          composer: Any?, changed: Int, defaults: Int) {
        val node = (composer as androidx.compose.runtime.ComposerImpl).emit("Image", description, modifier)
        node.props["painter"] = painter
        node.props["tint"] = tint
    }
}
