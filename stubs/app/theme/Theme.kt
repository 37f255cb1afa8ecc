// Stand-in for the payment SDK's theme (app.theme.*): the style, typography and colours locals and StripeTheme providing its defaults around content.
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal

data class Style(val name: String)

/** The theme's typography (body style) and colours (text colour, packed). */
class ThemeTypography(@JvmField val bodyStyle: androidx.compose.ui.text.TextStyle)
class ThemeColors(@JvmField val textColor: Long)

object ThemeLocals {
    @JvmField val LocalStyle = CompositionLocal { Style("default") }
    @JvmField val typography = CompositionLocal { ThemeTypography(androidx.compose.ui.text.TextStyle(fontSize = 16f)) }
    @JvmField val colors = CompositionLocal { ThemeColors(StripeTheme.colorsLight.onComponent.value) }
}

object AppTheme {
    /** theme(colors, shapes, typography, content) in $default form: masked-out arguments keep the current style. */
    fun theme(colors: Any?, shapes: Any?, typography: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, mask: Int) {
        val c = composer as ComposerImpl
        // Every argument but content is ignored and no locals are provided, so content reads the
        // locals' defaults, unlike the SDK's theme, which provides its colours, shapes and
        // typography.
        c.emitContainer("Theme", null, null, true) { content.invoke(c, 0) }
    }
}
