/*
 * Defines the app palette and makes it available to composition: provide() installs the default
 * palette in the composition local, and the helpers derive selection colours, body text style and
 * ripple from palette values. Colours are packed longs with the colour bits in the upper 32 bits,
 * which is why every colour constant here is shifted left by 32.
 */
package app.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle
import k0.TextSelectionColors

/** The app theme's colours, packed: [navigationBar] is the navigation bar's, then the text and the selection colours. */
class AppPalette(@JvmField val navigationBar: Long, @JvmField val text: Long, @JvmField val selection: Long)

/** The app theme: [defaultPalette] the default, [localPalette] its composition local (provided by [provide]: its default throws). */
object AppPaletteTheme {
    @JvmField val defaultPalette = AppPalette(0xFFFFFFFFL shl 32, 0xFF1A1A1AL shl 32, 0xFF0074D4L shl 32)
    @JvmField val localPalette = CompositionLocal<AppPalette>(MissingProviderError.NO_COLORS)

    /** The app theme root: provides [localPalette] ← [defaultPalette], then runs [content] in ContentWrapper slot 3. */
    @JvmStatic
    fun provide(content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: Any?) {
        app.ui.compose.LocalsProvider.provide(arrayOf(localPalette.provides(defaultPalette)), ContentWrapper(3, content), composer, 56)
    }

    /** The text-selection colours of the provided theme: its selection colour, at 40% alpha behind the text. */
    @JvmStatic
    fun textSelectionColors(composer: Any?): TextSelectionColors {
        // The composer must be a ComposerImpl, or this cast throws ClassCastException.
        val theme = (composer as ComposerImpl).consume(localPalette) as AppPalette
        // Masking with 0x00FFFFFF shl 32 clears the alpha byte and 0x66 shl 56 sets a new one, so
        // 0xFF0074D4 shl 32 becomes 0x660074D4 shl 32.
        return TextSelectionColors(theme.selection, (theme.selection and 0x00FFFFFFL.shl(32)) or (0x66L shl 56))
    }

    /** The body text style in the theme's text colour (light themes), or in white. */
    @JvmStatic
    fun bodyTextStyle(style: TextStyle, isLight: Boolean): TextStyle =
        TextStyle(if (isLight) defaultPalette.text else 0xFFFFFFFFL shl 32, style.fontSize, style.fontWeight, style.fontFamily, style.textAlign, style.fontStyle, style.fontSynthesis, style.letterSpacing)
}

/** The app's ripple: the theme's text colour at material's pressed alpha. */
object AppRipple {
    @JvmField val theme: o0.RippleTheme = object : o0.RippleTheme {
        // Reads the default palette, not the one provided to the composition.
        override fun defaultColor() = AppPaletteTheme.defaultPalette.text
        override fun pressedAlpha() = 0.12f
    }
}
