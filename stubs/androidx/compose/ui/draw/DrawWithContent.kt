// Stand-in for Compose UI's drawWithContent under its R8 name (ui.draw.a_2.f): the draw block kept on a modifier element.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawWithContentElement(@JvmField val onDraw: (ContentDrawScope) -> Unit) : Modifier.Element

object a_2 {
    @JvmStatic
    fun f(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.then(DrawWithContentElement(onDraw))
}
