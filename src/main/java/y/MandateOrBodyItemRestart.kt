/*
 * Invoked with a composer as its first argument, this casts element to the model type of the
 * helper that kind selects. It then runs that helper with bit 0 of changed set and returns Unit.
 */
package y

import app.util.ComposeHelpers

/** Restarts: kind 0x1C re-runs MandateText, kind 9 showBodyItem. */
class MandateOrBodyItemRestart(private val element: Any?, private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any other kind throws IllegalArgumentException naming that kind.
        when (kind) {
            0x1C -> ComposeHelpers.MandateText(element as zl.q_2, p1 as androidx.compose.runtime.Composer, changed or 1)
            9 -> ComposeHelpers.showBodyItem(element as oi.g1_2, p1 as androidx.compose.runtime.Composer, changed or 1)
            else -> throw IllegalArgumentException("Unknown restart kind: $kind")
        }
        return Unit
    }
}
