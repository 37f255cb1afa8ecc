/*
 * Invoking it calls ComposeHelpers.SelectableButton again with the stored type, label and onClick,
 * the first argument as Composer and changed with bit 0 set.
 */
package e0

import app.util.ComposeHelpers

/** Restart of SelectableButton (kind 29). */
class SelectableButtonRestart(private val changed: Int, private val kind: Int, private val type: zk.a_2, private val label: String, private val onClick: Function0<Any?>) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposeHelpers.SelectableButton(type, label, onClick, p1 as androidx.compose.runtime.Composer, changed or 1)
        return Unit
    }
}
