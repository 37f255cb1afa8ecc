// Stand-in for Compose Material's TextField: a "TextField" node showing the value, holding its label and trailing slots.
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
            listOf(label, placeholder, leadingIcon, trailingIcon).forEach { (it as Function2<Any?, Any?, Any?>?)?.invoke(c, 0) }
        }
        node.props["onValueChange"] = onValueChange
        node.props["readOnly"] = readOnly
    }
}
