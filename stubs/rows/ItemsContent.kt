// Stand-in for the Stripe SDK's payment-method row content of the details list: one row per option.
package rows

import androidx.compose.runtime.ComposerImpl

class ItemsContent(private val list: List<*>, private val itemState: Any?, private val pick: ((Any?) -> Any?)?, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("Row", list[index as Int].toString(), null, pick != null)
        return Unit
    }
}
