package app.ui.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

object Widgets {
    /**
     * A text field: an "InputField" node showing `value`, with its label content inside. `focused` is kept on the
     * node; the focus requester tells the field's focus listener (from the modifier) when focus is requested.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InputField(
        enabled: Boolean, value: String, modifier: Modifier, label: Any?, focused: Boolean, placeholder: Any?,
        isError: Boolean, readOnly: Boolean, focusRequester: FocusRequester, maxLines: Int, composer: Composer,
        changed: Int, defaults: Int
    ) {
        val c = composer as ComposerImpl
        val node = c.emitContainer("InputField", value, modifier, enabled) {
            (label as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
        }
        node.props["focused"] = focused
        modifier.foldIn(Unit) { _, e ->
            if (e is androidx.compose.ui.HintElement && e.name == "onFocusChanged") {
                focusRequester.onFocus = e.values[0] as (androidx.compose.ui.focus.FocusState) -> Unit
            }
        }
    }
}
