// Stand-in for the Payment SDK's ui-core theme bag under short names (dm.j_2): the success colour, the StripeTheme wrapper, the Stripe colours and shapes, n a text style in the theme's typography (from app.theme.StripeTheme).
package dm

import androidx.compose.runtime.ComposerImpl
import app.theme.StripeTheme

/** StripeColors (packed colours). */
class Colors(
    @JvmField val component: Long, @JvmField val componentBorder: Long, @JvmField val componentDivider: Long, @JvmField val onComponent: Long, @JvmField val subtitle: Long,
    @JvmField val placeholderText: Long, @JvmField val appBarIcon: Long,
)

/** StripeShapes. */
class Shapes(@JvmField val cornerRadius: Float, @JvmField val borderWidth: Float)

object j_2 {
    /** The success green. */
    @JvmField val successColor: Long = androidx.compose.ui.graphics.Color(0xFF24B47E.toInt()).value

    /** StripeTheme(colors, shapes, typography, content): runs the content in the theme. */
    @JvmStatic
    fun StripeTheme(colors: Any?, shapes: Any?, typography: Any?, content: Any?, composer: ComposerImpl, changed: Int, defaults: Int) {
        // Colours, shapes and typography are ignored and nothing is provided, while StripeTheme
        // sets them up for its content through composition locals and MaterialTheme.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }

    @JvmStatic
    fun stripeColors(composer: ComposerImpl): Colors {
        // Always the light colours, not those a surrounding StripeTheme provides.
        val c = StripeTheme.colorsLight
        return Colors(c.component.value, c.componentBorder.value, c.componentDivider.value, c.onComponent.value, c.subtitle.value, c.placeholderText.value, c.appBarIcon.value)
    }

    @JvmStatic
    fun stripeShapes(composer: ComposerImpl): Shapes = Shapes(StripeTheme.shapes.cornerRadius, StripeTheme.shapes.borderWidth)

    /** A text style with the StripeTheme's font size multiplier and font family applied. */
    @JvmStatic
    fun n(style: androidx.compose.ui.text.TextStyle): androidx.compose.ui.text.TextStyle {
        val typography = StripeTheme.typography
        return androidx.compose.ui.text.TextStyle(style.color, style.fontSize * typography.fontSizeMultiplier, style.fontWeight, typography.fontFamily ?: style.fontFamily, style.textAlign, style.fontStyle, style.fontSynthesis, style.letterSpacing)
    }
}
