// Stand-in for Compose UI text styles under R8 names (b2.*): d0_2 TextStyle (a builds one from its parts and a default mask), x_2 SpanStyle.
package b2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object d0_2 {
    /** A TextStyle of color, font size (a packed TextUnit, 0 unspecified), font family, weight and alignment; the other parts are not kept. */
    @JvmStatic
    fun a(
        defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?,
        fontFamily: Any?, fontSynthesis: Any?, fontWeight: FontWeight?, textDecoration: Any?, textAlign: Any?, lineBreak: Any?,
    ): TextStyle = TextStyle(color, if (fontSize == 0L) Float.NaN else Float.fromBits(fontSize.toInt()), fontWeight, fontFamily, textAlign)
}

/** SpanStyle(color, …); only the colour is kept. */
class x_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
) : SpanStyle(color)
