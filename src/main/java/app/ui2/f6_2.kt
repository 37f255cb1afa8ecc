package app.ui2

import androidx.compose.runtime.ComposerImpl

/** b: Text(text, modifier, color, fontSize, ...) as a "Text" node. */
object f6_2 {
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        (composer as ComposerImpl).emit("Text", text, modifier ?: androidx.compose.ui.Modifier)
    }
}
