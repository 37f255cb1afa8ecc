// Stand-in for Compose UI text styles: TextStyle and SpanStyle hold what the code sets.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

class TextStyle(
    val color: Long = 0L,
    val fontSize: Float = Float.NaN,
    val fontWeight: FontWeight? = null,
    val fontFamily: Any? = null,
    val textAlign: Any? = null,
) {
    companion object {
        /** A TextStyle of color, font size (a packed TextUnit, 0 unspecified), font family, weight and alignment; the other parts are not kept (b2.d0_2.a). */
        @JvmStatic
        fun a(
            defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?,
            fontFamily: Any?, fontSynthesis: Any?, fontWeight: FontWeight?, textDecoration: Any?, textAlign: Any?, lineBreak: Any?,
        ): TextStyle = TextStyle(color, if (fontSize == 0L) Float.NaN else Float.fromBits(fontSize.toInt()), fontWeight, fontFamily, textAlign)
    }
}

open class SpanStyle(val color: Long = 0L)

@RequiresOptIn
annotation class ExperimentalTextApi
