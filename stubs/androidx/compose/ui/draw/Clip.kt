// Stand-in for Compose UI's clip and alpha modifiers (real and R8 names).
package androidx.compose.ui.draw

import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(HintElement("clip", shape))

fun Modifier.alpha(alpha: Float): Modifier = then(HintElement("alpha", alpha))

/** Draw modifiers under their R8 name: a alpha, b clip. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
