// Stand-in for Compose UI text styles under R8 names (b2.*): d0_2 TextStyle, x_2 SpanStyle (c weight, d style, e synthesis, f family).
package b2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

typealias d0_2 = TextStyle

/** SpanStyle(color, …); only the colour is kept. */
class x_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
) : SpanStyle(color) {
    /** c weight, d style, e synthesis, f family. */
    @JvmField val c: FontWeight? = fontWeight as FontWeight?
    @JvmField val d: androidx.compose.ui.text.font.FontStyle? = fontStyle as androidx.compose.ui.text.font.FontStyle?
    @JvmField val e: androidx.compose.ui.text.font.FontSynthesis? = fontSynthesis as androidx.compose.ui.text.font.FontSynthesis?
    @JvmField val f: Any? = fontFamily
}
