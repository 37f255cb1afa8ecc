package app.ui2

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.provideLocals
import androidx.compose.ui.text.TextStyle

/** LocalTextStyle, ProvideTextStyle (the current style merged with the given one) and Text (designkit.TextViews.text). */
object TextKt {
    @JvmField val LocalTextStyle = CompositionLocal<Any?> { TextStyle() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProvideTextStyle(style: TextStyle?, content: Any?, composer: Any?, changed: Int) {
        val c = composer as ComposerImpl
        provideLocals(c, arrayOf(LocalTextStyle.provides((c.consume(LocalTextStyle) as TextStyle).merge(style)))) { (content as Function2<Any?, Any?, Any?>).invoke(c, changed shr 3 and 14) }
    }

    @JvmStatic
    fun Text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        designkit.TextViews.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer as ComposerImpl, changed, changed1, defaults)
    }
}
