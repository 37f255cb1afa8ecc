package app.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle
import k0.TextSelectionColors

/** The app theme's colours, packed: [s] is the navigation bar's, then the text and the selection colours. */
class b_2(@JvmField val s: Long, @JvmField val text: Long, @JvmField val selection: Long)

/** The app theme: [a] the default, [e] its composition local (provided by [d]: its default throws). */
object l_2 {
    @JvmField val a = b_2(0xFFFFFFFFL shl 32, 0xFF1A1A1AL shl 32, 0xFF0074D4L shl 32)
    @JvmField val e = CompositionLocal<b_2>(MissingProviderError.NO_COLORS)

    /** The app theme root: provides [e] ← [a], then runs [content] in ContentWrapper slot 3. */
    @JvmStatic
    fun d(content: (p0.n_2, Int) -> Unit, composer: Any?) {
        app.ui.compose.LocalsProvider.provide(arrayOf(e.b(a)), ContentWrapper(3, content), composer, 56)
    }

    /** The text-selection colours of the provided theme: its selection colour, at 40% alpha behind the text. */
    @JvmStatic
    fun b(composer: Any?): TextSelectionColors {
        val theme = (composer as ComposerImpl).l(e) as b_2
        return TextSelectionColors(theme.selection, (theme.selection and 0x00FFFFFFL.shl(32)) or (0x66L shl 56))
    }

    /** The body text style in the theme's text colour (light themes), or in white. */
    @JvmStatic
    fun c(style: TextStyle, isLight: Boolean): TextStyle =
        TextStyle(if (isLight) a.text else 0xFFFFFFFFL shl 32, style.fontSize, style.fontWeight, style.fontFamily, style.textAlign, style.fontStyle, style.fontSynthesis, style.letterSpacing)
}

/** The app's ripple: the theme's text colour at material's pressed alpha. */
object c_2 {
    @JvmField val a: o0.RippleTheme = object : o0.RippleTheme {
        override fun defaultColor() = l_2.a.text
        override fun pressedAlpha() = 0.12f
    }
}
