// Stand-in for the payment SDK's view bindings of the address and BECS debit widgets.
package app.binding

import androidx.viewbinding.ViewBindings
import com.e2esp.gemtour.R
import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.BecsDebitAccountNumberEditText
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

/** a = root, b = account-number field, e = BSB layout. */
class BecsDebitBinding(@JvmField val a: app.widgets.ParentView, @JvmField val b: BecsDebitAccountNumberEditText, @JvmField val e: TextInputLayout) {
    companion object {
        @JvmStatic
        fun bind(root: app.widgets.ParentView): BecsDebitBinding {
            var id = R.id.et_account_number_becs
            val account = ViewBindings.findChildViewById<BecsDebitAccountNumberEditText>(root, id)
            if (account != null) {
                id = R.id.tl_bsb_becs
                val bsb = ViewBindings.findChildViewById<TextInputLayout>(root, id)
                // Stores the binding on the root view, which generated view bindings do not do;
                // their bind only returns the new binding.
                if (bsb != null) return BecsDebitBinding(root, account, bsb).also { root.viewBinding = it }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        }
    }
}

class AddressBinding(
    @JvmField val root: ShippingInfoWidget, @JvmField val countryLayout: CountryTextInputLayout,
    @JvmField val addressLineOne: StripeEditText, @JvmField val addressLineTwo: StripeEditText, @JvmField val city: StripeEditText,
    @JvmField val name: StripeEditText, @JvmField val phoneNumber: StripeEditText, @JvmField val postalCode: StripeEditText,
    @JvmField val state: StripeEditText, @JvmField val addressLine1Layout: TextInputLayout, @JvmField val addressLine2Layout: TextInputLayout,
    @JvmField val cityLayout: TextInputLayout, @JvmField val nameLayout: TextInputLayout, @JvmField val phoneNumberLayout: TextInputLayout,
    @JvmField val postalCodeLayout: TextInputLayout, @JvmField val stateLayout: TextInputLayout
)
