// Stand-in for Compose Material's TextField (a "TextField" node showing the value, holding its label and trailing slots) and Text.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object MaterialFields {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val c = composer as ComposerImpl
        val node = c.emitContainer("TextField", value, modifier, enabled) {
            // Every slot is composed each time, while Material's TextField shows the placeholder
            // only when the text is empty.
            listOf(label, placeholder, leadingIcon, trailingIcon).forEach { (it as Function2<Any?, Any?, Any?>?)?.invoke(c, 0) }
        }
        node.props["onValueChange"] = onValueChange
        node.props["readOnly"] = readOnly
    }
}

object MaterialText {
    /** material Text in the $default calling form: a "Text" node. */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        designkit.TextViews.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
    }
}
