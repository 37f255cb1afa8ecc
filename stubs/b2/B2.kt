// Stand-in for Compose UI text styles under short names (b2.*): x_2 SpanStyle, e_2 AnnotatedString.
package b2

import androidx.compose.ui.text.SpanStyle

/** SpanStyle(color, …); the colour, font weight, style, synthesis and family are kept. */
class x_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
) : SpanStyle(color) {
    /**
     * Compose's SpanStyle also keeps font size, letter spacing, background, decoration and shadow,
     * but this stub drops those arguments.
     */
    @JvmField val fontWeight: androidx.compose.ui.text.font.FontWeight? = fontWeight as androidx.compose.ui.text.font.FontWeight?
    @JvmField val fontStyle: androidx.compose.ui.text.font.FontStyle? = fontStyle as androidx.compose.ui.text.font.FontStyle?
    @JvmField val fontSynthesis: androidx.compose.ui.text.font.FontSynthesis? = fontSynthesis as androidx.compose.ui.text.font.FontSynthesis?
    @JvmField val fontFamily: Any? = fontFamily
}

/** AnnotatedString: the text. */
class e_2(@JvmField val text: String)
