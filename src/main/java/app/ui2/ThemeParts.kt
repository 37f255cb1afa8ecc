package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.theme.StripeTheme

/** The theme's shapes: the component shape. */
class ComponentShapes(@JvmField val component: Shape)

object ComponentShapesLocal {
    @JvmField val key = CompositionLocal { ComponentShapes(RoundedCornerShape(StripeTheme.shapes.cornerRadius)) }
}

/** The Stripe theme's link colour and body text style, read from app.theme.StripeTheme. */
object StripeThemeValues {
    class Colors(private val link: Long) {
        fun link(): Long = link
    }

    class Typography(@JvmField val body: TextStyle)

    @JvmStatic fun colors(composer: ComposerImpl) = Colors(StripeTheme.colorsLight.materialColors.primary.value)

    @JvmStatic
    fun typography(composer: ComposerImpl) = Typography(
        TextStyle(fontSize = 13f * StripeTheme.typography.fontSizeMultiplier, fontFamily = StripeTheme.typography.fontFamily),
    )
}

/** kind 7: the button's label text. */
class ButtonLabelText(private val label: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as ComposerImpl).emit("Text", label, Modifier)
        return Unit
    }
}
