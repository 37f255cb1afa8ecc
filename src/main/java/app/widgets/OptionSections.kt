/*
 * Builds named form sections through formSection, passing the enabled flag and actions; the yes/no
 * section passes no selection and sets an outlined prop, while the stream section passes its
 * selected set.
 */
package app.widgets

import androidx.compose.runtime.Composer
import app.cardform.mapping.StreamConfig
import app.forms.FormActions
import app.forms.FormEntry
import app.forms.FormStyle
import app.forms.formSection

/** A yes/no option for the entry, drawn in `style`. */
fun BinaryOptionSection(enabled: Boolean, entry: FormEntry, actions: FormActions, style: FormStyle, composer: Composer, changed: Int) {
    // outlined is copied from the style on every call.
    formSection("BinaryOption", entry, enabled, null, actions, composer).props["outlined"] = style.outlined
}

fun StreamSection(enabled: Boolean, config: StreamConfig, selected: Set<*>, actions: FormActions, composer: Composer, changed: Int) {
    formSection("Stream", config, enabled, selected, actions, composer)
}
