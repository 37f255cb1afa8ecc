// Stand-in for Compose UI's clip, alpha and drawWithContent modifiers (real and short names).
package androidx.compose.ui.draw

import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun Modifier.clip(shape: Shape): Modifier = then(HintElement("clip", shape))

fun Modifier.alpha(alpha: Float): Modifier = then(HintElement("alpha", alpha))

/** The draw block kept on a modifier element. */
class DrawWithContentElement(@JvmField val onDraw: (ContentDrawScope) -> Unit) : Modifier.Element

/** Draw modifiers under their short name. */
object a_2 {
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun drawWithContent(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.then(DrawWithContentElement(onDraw))
}
