// Stand-in for the Payment SDK's ui-core theme bag under short names (dm.j_2): a the success colour and the theme wrapper, i the Stripe colours, j the shapes, n a text style in the theme's typography (from app.theme.StripeTheme).
package dm

import androidx.compose.runtime.ComposerImpl
import app.theme.StripeTheme

/** StripeColors by position: a component, b componentBorder, c componentDivider, d onComponent, e subtitle, g placeholderText, h appBarIcon (packed colours). */
class Colors(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val g: Long, @JvmField val h: Long,
)

/** StripeShapes: a corner radius, b border width. */
class Shapes(@JvmField val a: Float, @JvmField val b: Float)

object j_2 {
    /** The success green. */
    @JvmField val a: Long = androidx.compose.ui.graphics.Color(0xFF24B47E.toInt()).value

    /** StripeTheme(colors, shapes, typography, content): runs the content in the theme. */
    @JvmStatic
    fun a(colors: Any?, shapes: Any?, typography: Any?, content: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }

    @JvmStatic
    fun i(composer: ComposerImpl): Colors {
        val c = StripeTheme.colorsLight
        return Colors(c.component.value, c.componentBorder.value, c.componentDivider.value, c.onComponent.value, c.subtitle.value, c.placeholderText.value, c.appBarIcon.value)
    }

    @JvmStatic
    fun j(composer: ComposerImpl): Shapes = Shapes(StripeTheme.shapes.cornerRadius, StripeTheme.shapes.borderWidth)

    /** A text style with the StripeTheme's font size multiplier and font family applied. */
    @JvmStatic
    fun n(style: androidx.compose.ui.text.TextStyle): androidx.compose.ui.text.TextStyle {
        val typography = StripeTheme.typography
        return androidx.compose.ui.text.TextStyle(style.color, style.fontSize * typography.fontSizeMultiplier, style.fontWeight, typography.fontFamily ?: style.fontFamily, style.textAlign, style.fontStyle, style.fontSynthesis, style.letterSpacing)
    }
}
