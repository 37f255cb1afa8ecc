package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.theme.StripeTheme

/** Material colours under their R8 name (androidx.compose.material.Colors). */
typealias p0_2 = androidx.compose.material.Colors

/** The theme's shapes: a the component shape. */
class m4_2(@JvmField val a: Shape)

object n4_2 {
    @JvmField val a = CompositionLocal { m4_2(RoundedCornerShape(StripeTheme.shapes.cornerRadius)) }
}

/** The Stripe theme's link colour (f) and typography (j_3 body text), read from app.theme.StripeTheme. */
object r2_2 {
    class Colors(private val link: Long) {
        fun f(): Long = link
    }

    class Typography(@JvmField val j_3: TextStyle)

    @JvmStatic fun b(composer: ComposerImpl) = Colors(StripeTheme.colorsLight.materialColors.primary.value)

    @JvmStatic
    fun c(composer: ComposerImpl) = Typography(
        TextStyle(fontSize = 13f * StripeTheme.typography.fontSizeMultiplier, fontFamily = StripeTheme.typography.fontFamily),
    )
}

/** kind 7: the button's label text. */
class x4_2(private val label: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as ComposerImpl).emit("Text", label, Modifier)
        return Unit
    }
}
