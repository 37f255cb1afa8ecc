/*
 * Ties a back handler's lifetime to a disposable effect: leaving composition removes the handler.
 */
package app.dispatch

import androidx.compose.runtime.DisposableEffectResult

/** Disposable of a registered back callback: on dispose the handler is removed. */
class SessionCleanup(private val handler: PredictionHandler, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        handler.remove()
    }
}
