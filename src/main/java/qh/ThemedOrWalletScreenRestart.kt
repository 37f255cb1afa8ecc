/*
 * The kind fixed at construction picks the screen, which is called with the passed Composer and
 * changed with bit 0 set. A kind other than 2 or 27 throws IllegalArgumentException at invoke, not
 * at construction.
 */
package qh

import app.util.ComposeHelpers

/** Restarts: kind 2 re-runs ThemedScreen, kind 27 WalletScreen. */
class ThemedOrWalletScreenRestart(private val changed: Int, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> ComposeHelpers.ThemedScreen(p1 as androidx.compose.runtime.Composer, changed or 1)
            27 -> ComposeHelpers.WalletScreen(p1 as androidx.compose.runtime.Composer, changed or 1)
            else -> throw IllegalArgumentException("Unknown restart kind: $kind")
        }
        return Unit
    }
}
