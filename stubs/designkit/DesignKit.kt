// Stand-in for Compose Material under the designkit names: colours local, ContentAlpha local, Text, Icon, button colours.
package designkit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** The Material colours (androidx.compose.material.Colors) as the callers read them: the accent (primary), for progress indicators. */
interface Palette {
    fun accent(): Long
}

/** LocalColors. */
object PaletteLocal {
    @JvmField val key = androidx.compose.material.LocalColors
}

/** LocalContentAlpha; defaults to ContentAlpha.high on light surfaces. */
object ContentAlphaLocal {
    @JvmField val key = CompositionLocal<Float> { 1f }
}

/** LocalContentColor: the colour icons and texts take when given none; black by default. */
object ContentColorLocal {
    @JvmField val key = CompositionLocal { 0xFF000000L shl 32 }
}

/** The text colour a provider sets; null means the content colour. */
object TextColorLocal {
    @JvmField val key = CompositionLocal<Long?> { null }
}

/** A colour of 0 (Unspecified) takes the text colour, else the content colour at the content alpha. */
fun textColor(color: Long, composer: ComposerImpl): Long =
    if (color != 0L) color else (composer.consume(TextColorLocal.key) as Long?)
        ?: androidx.compose.ui.graphics.Color.copy(composer.consume(ContentColorLocal.key) as Long, composer.consume(ContentAlphaLocal.key) as Float)

object ButtonColorSets {
    /** ButtonDefaults.buttonColors(background, content, disabledBackground, disabledContent): l0.h0_2.buttonColors. */
    @JvmStatic
    fun colors(background: Long, content: Long, disabledBackground: Long, disabledContent: Long, composer: Composer, changed: Int, defaults: Int) =
        l0.h0_2.buttonColors(background, content, disabledBackground, disabledContent, composer, changed, defaults)
}

object TextViews {
    /**
     * material Text(text, modifier, color, ..., style): a "Text" node with its style (the given one, else LocalTextStyle,
     * app.ui2.TextKt.LocalTextStyle) merged with the given parameters, and its colour: the given one, else the style's, else textColor's.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // lineHeight, decoration, overflow, softWrap, maxLines, minLines and onTextLayout are
        // ignored here, whereas material Text passes them on to BasicText.
        val c = composer as ComposerImpl
        val s = style as TextStyle? ?: c.consume(app.ui2.TextKt.LocalTextStyle) as TextStyle
        val merged = TextStyle(textColor(if (color != 0L) color else s.color, c), if (fontSize != 0L) Float.fromBits(fontSize.toInt()) else s.fontSize,
            fontWeight as FontWeight? ?: s.fontWeight, fontFamily ?: s.fontFamily, align ?: s.textAlign, fontStyle as FontStyle? ?: s.fontStyle,
            s.fontSynthesis, if (letterSpacing != 0L) Float.fromBits(letterSpacing.toInt()) else s.letterSpacing)
        val node = c.emit("Text", text, modifier ?: Modifier)
        node.props["color"] = merged.color
        node.props["style"] = merged
    }
}

object IconViews {
    /** material Icon(painter, contentDescription, modifier, tint): an "Icon" node described by its content description. */
    @JvmStatic
    fun icon(painter: Any?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // Nothing is drawn and the tint is stored as given, while material Icon paints the
        // painter, tinted unless the tint is Unspecified.
        val node = (composer as ComposerImpl).emit("Icon", description, modifier)
        node.props["painter"] = painter
        node.props["tint"] = tint
    }
}
