package app.ui2

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.provideLocals
import androidx.compose.ui.text.TextStyle

/** LocalTextStyle ([a]), ProvideTextStyle (a(style, content): the current style merged with the given one) and Text (b, designkit.TextViews.text). */
object f6_2 {
    @JvmField val a = CompositionLocal<Any?> { TextStyle() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(style: TextStyle?, content: Any?, composer: Any?, changed: Int) {
        val c = composer as ComposerImpl
        provideLocals(c, arrayOf(a.b((c.l(a) as TextStyle).merge(style)))) { (content as Function2<Any?, Any?, Any?>).invoke(c, changed shr 3 and 14) }
    }

    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        designkit.TextViews.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer as ComposerImpl, changed, changed1, defaults)
    }
}
