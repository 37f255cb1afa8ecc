// Stand-in for the Stripe SDK's payment-method row content of the details list: one row per option, showing its code,
// selected when it is itemState's value; a click picks it.
package rows

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import details.PaymentMethodKind

class ItemsContent(private val list: List<*>, private val itemState: Any?, private val pick: ((Any?) -> Any?)?, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = list[index as Int]
        val row = (composer as ComposerImpl).emit("Row", (item as PaymentMethodKind).code, null, pick != null)
        row.props["selected"] = (itemState as State<*>?)?.value == item
        row.props["onClick"] = { pick?.invoke(item) }
        return Unit
    }
}
