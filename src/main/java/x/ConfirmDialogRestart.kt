/*
 * Keeps every argument of one showConfirmDialog call so the dialog can be composed again by
 * invoking this with a composer as the first argument. The second argument is ignored, and each
 * run returns Unit.
 */
package x

import app.util.ComposeHelpers

/** Restart of showConfirmDialog. */
class ConfirmDialogRestart(
    private val titleText: String, private val messageText: String?, private val confirmText: String, private val dismissText: String,
    private val enabled: Boolean, private val onConfirm: Function0<Any?>, private val onDismiss: Function0<Any?>, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposeHelpers.showConfirmDialog(titleText, messageText, confirmText, dismissText, enabled, onConfirm, onDismiss, p1 as androidx.compose.runtime.Composer, changed or 1, defaults)
        return Unit
    }
}
