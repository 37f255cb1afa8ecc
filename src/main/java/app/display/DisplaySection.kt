/*
 * Shows the display entry through the shared formSection helper, under the section name "Display".
 */
package app.display

import androidx.compose.runtime.Composer
import app.forms.DisplayEntry
import app.forms.FormActions
import app.forms.formSection

fun DisplaySection(enabled: Boolean, entry: DisplayEntry, selected: Set<*>, actions: FormActions, composer: Composer, changed: Int) {
    formSection("Display", entry, enabled, selected, actions, composer)
}
