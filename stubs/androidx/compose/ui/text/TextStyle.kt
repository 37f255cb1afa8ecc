// Stand-in for Compose UI text styles: TextStyle and SpanStyle hold what the code sets.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight

/**
 * 0L counts as no colour here, so merge keeps this colour over a Transparent one; Compose would
 * take Transparent.
 */
class TextStyle @JvmOverloads constructor(
    val color: Long = 0L,
    val fontSize: Float = Float.NaN,
    val fontWeight: FontWeight? = null,
    val fontFamily: Any? = null,
    val textAlign: Any? = null,
    val fontStyle: androidx.compose.ui.text.font.FontStyle? = null,
    val fontSynthesis: androidx.compose.ui.text.font.FontSynthesis? = null,
    val letterSpacing: Float = Float.NaN,
) {
    /** The style with a font size and letter spacing (in sp), weight and family replaced. */
    fun copy(
        fontSize: androidx.compose.ui.unit.TextUnit? = null, fontWeight: FontWeight? = this.fontWeight, fontFamily: Any? = this.fontFamily,
        letterSpacing: androidx.compose.ui.unit.TextUnit? = null,
    ) = TextStyle(color, fontSize?.value ?: this.fontSize, fontWeight, fontFamily, textAlign, fontStyle, fontSynthesis, letterSpacing?.value ?: this.letterSpacing)

    /** The style with [other]'s specified parts (colour not 0, sizes not NaN, the rest not null) over its own. */
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TextStyle(
        if (other.color != 0L) other.color else color, if (other.fontSize.isNaN()) fontSize else other.fontSize, other.fontWeight ?: fontWeight,
        other.fontFamily ?: fontFamily, other.textAlign ?: textAlign, other.fontStyle ?: fontStyle, other.fontSynthesis ?: fontSynthesis,
        if (other.letterSpacing.isNaN()) letterSpacing else other.letterSpacing,
    )

    /** Its span style: colour, weight, style, synthesis and family. */
    val spanStyle: b2.x_2 get() = b2.x_2(color, 0L, fontWeight, fontStyle, fontSynthesis, fontFamily, null, 0L, null, null, null, 0L, null, null, 0)

    /**
     * a() drops letterSpacing, lineHeight, fontStyle, fontSynthesis, textDecoration and lineBreak
     * even where their default bit is clear; Compose's copy would apply them.
     */
    companion object {
        @JvmField val Default = TextStyle()
        /** style.copy(...) with its defaults mask (androidx.compose.ui.text.TextStyle.a): color (bit 0), font size (bit 1, a packed TextUnit, 0 unspecified), weight (bit 2) and alignment (bit 15) are given where their bit is clear; the other parts are the style's. */
        @JvmStatic
        fun a(
            defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?,
            style: TextStyle, fontSynthesis: Any?, fontWeight: FontWeight?, textDecoration: Any?, textAlign: Any?, lineBreak: Any?,
        ): TextStyle = TextStyle(
            if ((defaults and 1) != 0) style.color else color,
            if ((defaults and 2) != 0) style.fontSize else if (fontSize == 0L) Float.NaN else Float.fromBits(fontSize.toInt()),
            if ((defaults and 4) != 0) style.fontWeight else fontWeight, style.fontFamily,
            if ((defaults and 0x8000) != 0) style.textAlign else textAlign, style.fontStyle, style.fontSynthesis, style.letterSpacing,
        )
    }
}

open class SpanStyle(val color: Long = 0L)

@RequiresOptIn
annotation class ExperimentalTextApi
