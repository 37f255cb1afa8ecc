/*
 * Invoking it calls ComposeHelpers.HeaderAndBody again with the stored content, modifier and
 * defaults, the first argument cast to Composer, and changed with bit 0 set.
 */
package d0

import app.util.ComposeHelpers

/** Restart of ComposeHelpers.HeaderAndBody (kind 5). */
class HeaderAndBodyRestart(private val content: oi.r5_2, private val modifier: androidx.compose.ui.Modifier?, private val changed: Int, private val defaults: Int, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ComposeHelpers.HeaderAndBody(content, modifier, p1 as androidx.compose.runtime.Composer, changed or 1, defaults)
        return Unit
    }
}
