/*
 * Invoking it calls ComposeHelpers.TermsText again with the stored flags, modifier, alignment and
 * defaults, the first argument as Composer and changed with bit 0 set, so 2 becomes 3.
 */
package mj

import app.util.ComposeHelpers

/** Restart of TermsText with the resolved modifier and alignment. */
class TermsTextRestart(
    private val isSignUpAction: Boolean, private val hasPhone: Boolean, private val modifier: androidx.compose.ui.Modifier?, private val textAlign: Int,
    private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposeHelpers.TermsText(isSignUpAction, hasPhone, modifier, textAlign, p1 as androidx.compose.runtime.Composer, changed or 1, defaults)
        return Unit
    }
}
