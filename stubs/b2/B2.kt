// Stand-in for Compose UI text styles under R8 names (b2.*): d0_2 TextStyle (a its span style; the companion's a builds one from its parts and a default mask), x_2 SpanStyle (c weight, d style, e synthesis, f family).
package b2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** TextStyle under its R8 name, as a value: a its span style; the companion's a builds a TextStyle from its parts. */
class d0_2(@JvmField val a: x_2) {
    companion object {
        /** A TextStyle of color, font size (a packed TextUnit, 0 unspecified), font family, weight and alignment; the other parts are not kept. */
        @JvmStatic
        fun a(
            defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?,
            fontFamily: Any?, fontSynthesis: Any?, fontWeight: FontWeight?, textDecoration: Any?, textAlign: Any?, lineBreak: Any?,
        ): TextStyle = TextStyle(color, if (fontSize == 0L) Float.NaN else Float.fromBits(fontSize.toInt()), fontWeight, fontFamily, textAlign)
    }
}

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
