/*
 * Adapts a plain function into a back callback; each back press calls onBack once.
 */
package app.dispatch

import app.inputleak.BackCallback

/** A back-press callback that runs [onBack]; remove() detaches it. */
class PredictionHandler(private val onBack: () -> Unit) : BackCallback() {
    override fun handleOnBackPressed() = onBack()
}
