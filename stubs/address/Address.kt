// Stand-in for the Stripe SDK's address element result and the coroutine that delivers it and finishes the activity.
package address

import addressflow.AddressFlowHost
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

data class AddressResult(val name: String?, val line1: String?, val canceled: Boolean)

class AddressCollector(private val host: AddressFlowHost, private val activity: AddressElementActivity, private val result: AddressResult, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.deliver(result)
        activity.finishWith(result)
    }
}
