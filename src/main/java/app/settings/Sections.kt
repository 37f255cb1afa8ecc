/*
 * AccountSelection and Device delegate to formSection under their own names, while the PIN row
 * emits its Section node directly. That node holds the title as its text and the pin string
 * unchanged under the pin prop.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.forms.AccountEntry
import app.forms.FormActions
import app.forms.FormEntry
import app.forms.formSection

fun AccountSelectionSection(entry: AccountEntry, enabled: Boolean, selected: Set<*>, actions: FormActions, composer: Composer, changed: Int) {
    formSection("AccountSelection", entry, enabled, selected, actions, composer)
}

/**
 * enabled comes first here but follows the entry in the formSection call.
 */
fun DeviceSection(enabled: Boolean, entry: FormEntry, selected: Set<*>, actions: FormActions, composer: Composer, changed: Int) {
    formSection("Device", entry, enabled, selected, actions, composer)
}

/** The PIN row: `title`, the PIN shown masked but its last `visible` characters, and the description. */
fun PinDisplaySection(title: String, pin: String, enabled: Boolean, description: String, composer: Composer, changed: Int) {
    val node = (composer as ComposerImpl).emit("Section", title, null, enabled)
    node.props["section"] = "PinDisplay"
    node.props["pin"] = pin
    node.props["description"] = description
}
