// Stand-in for the address element's navigation host (kind 1): an "AddressNav" node for the navigator's screens.
package app.navigation

import androidx.compose.runtime.ComposerImpl
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator

class AddressNavContent(private val navigator: AddressElementNavigator, private val host: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("AddressNav", null, null).props["navigator"] = navigator
        return Unit
    }
}
