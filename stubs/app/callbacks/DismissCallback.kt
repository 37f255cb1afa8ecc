// Stand-in for the payment SDK's merged callback lambda (kind 7: dismiss the address navigator).
package app.callbacks

import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator

class DismissCallback(private val navigator: AddressElementNavigator, private val kind: Int) : Function0<Unit> {
    override fun invoke() { navigator.dismiss() }
}
