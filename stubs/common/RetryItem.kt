// Stand-in for the Stripe SDK's retry row of an error block.
package common

import androidx.compose.runtime.ComposerImpl

class RetryItem(private val kind: Int, private val retry: (Any?, Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("Retry", null, null)
        return Unit
    }
}
