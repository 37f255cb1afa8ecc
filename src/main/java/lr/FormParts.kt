/*
 * Form building blocks that each emit one node into the current composer and keep their values and
 * callbacks in its props. FormEvent names what such a form reports: a toggle with the new checked
 * value, changed text, or a submit.
 */
package lr

import al.InputState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** What the checkbox + text + submit form reports to its listener. */
sealed class FormEvent {
    data class Toggle(val checked: Boolean) : FormEvent()
    data class TextChanged(val text: String) : FormEvent()
    /**
     * Submit carries no data, so one shared object serves every submit.
     */
    object Submit : FormEvent()
}

/** A checkbox; `onCheckedChange` gets the new value. */
@Composable
fun CheckboxRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val node = ComposerImpl.currentComposer().emit("Checkbox", null, Modifier)
    node.props["checked"] = checked
    node.props["onCheckedChange"] = onCheckedChange
}

@Composable
fun FormDivider() {
    ComposerImpl.currentComposer().emit("Divider", null, Modifier)
}

/** A text field showing `text`, with the input's error when it is not valid. */
@Composable
fun InputField(text: String, enabled: Boolean, state: InputState, onValueChange: (String) -> Unit) {
    val node = ComposerImpl.currentComposer().emit("InputField", text, Modifier, enabled)
    // state.error is stored on every call, null included, so the node holds whatever error the
    // InputState has.
    node.props["error"] = state.error
    node.props["onValueChange"] = onValueChange
}

@Composable
fun SubmitButton(enabled: Boolean, onClick: () -> Unit) {
    ComposerImpl.currentComposer().emit("Button", "Submit", Modifier, enabled).props["onClick"] = onClick
}
