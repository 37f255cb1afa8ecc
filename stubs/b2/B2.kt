// Stand-in for Compose UI text styles under short names (b2.*): x_2 SpanStyle, e_2 AnnotatedString.
package b2

import androidx.compose.ui.text.SpanStyle

/** SpanStyle(color, …); the colour, font weight (c), style (d), synthesis (e) and family (f) are kept. */
class x_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
) : SpanStyle(color) {
    /** c weight, d style, e synthesis, f family. */
    @JvmField val c: androidx.compose.ui.text.font.FontWeight? = fontWeight as androidx.compose.ui.text.font.FontWeight?
    @JvmField val d: androidx.compose.ui.text.font.FontStyle? = fontStyle as androidx.compose.ui.text.font.FontStyle?
    @JvmField val e: androidx.compose.ui.text.font.FontSynthesis? = fontSynthesis as androidx.compose.ui.text.font.FontSynthesis?
    @JvmField val f: Any? = fontFamily
}

/** AnnotatedString: the text. */
class e_2(@JvmField val text: String)
