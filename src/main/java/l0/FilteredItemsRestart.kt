/*
 * Invoking it calls ComposeHelpers.renderFilteredItems again with the stored enabled flag,
 * controller, hidden identifiers and field type, the first argument as Composer and changed with
 * bit 0 set.
 */
package l0

import app.util.ComposeHelpers

/** kind 10: restart of renderFilteredItems. */
class FilteredItemsRestart(
    private val enabled: Boolean, private val controller: gm.j2_2, private val hiddenIdentifiers: Set<*>, private val fieldType: gm.r0_2?,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposeHelpers.renderFilteredItems(enabled, controller, hiddenIdentifiers, fieldType, p1 as androidx.compose.runtime.Composer, changed or 1)
        return Unit
    }
}
