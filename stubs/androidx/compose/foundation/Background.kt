// Stand-in for Compose foundation's background modifier and Image (real and R8 names).
package androidx.compose.foundation

import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = then(HintElement("background", color, shape))

/** Background modifiers under their R8 name: d with a brush, e with a packed colour and shape. */
object a_2 {
    @JvmStatic fun d(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.then(HintElement("background", brush, shape ?: RectangleShape))
    @JvmStatic fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color), shape)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): an "Image" node. */
    @JvmStatic
    fun c(painter: androidx.compose.ui.graphics.painter.Painter, description: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
          alpha: Float, colorFilter: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        (composer as androidx.compose.runtime.ComposerImpl).emit("Image", description, modifier).props["painter"] = painter
    }
}
