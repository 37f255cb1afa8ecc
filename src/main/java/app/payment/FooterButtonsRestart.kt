/*
 * Re-runs the FooterButtons composable with the captured arguments when its scope restarts.
 */
package app.payment

import app.util.ComposeHelpers

/** Restart of ComposeHelpers.FooterButtons (kind 6) with the same arguments. */
class FooterButtonsRestart(
    private val onContinue: Function0<Any?>, private val onCancel: Function0<Any?>, private val payload: ui.e_2, private val content: oi.r5_2,
    private val changed: Int, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // OR-ing 1 into changed sets its lowest bit and leaves the other bits as captured.
        ComposeHelpers.FooterButtons(onContinue, onCancel, payload, content, p1 as androidx.compose.runtime.Composer, changed or 1)
        return Unit
    }
}
