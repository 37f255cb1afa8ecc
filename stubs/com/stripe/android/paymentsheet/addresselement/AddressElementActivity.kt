// Stand-in for the Stripe SDK's AddressElementActivity: its view model's navigator (controller, dismiss callback); finishing records the result it finished with.
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

class AddressElementNavigator {
    var navigationController: e7.d0_2? = null
    var onDismiss: ((Any?) -> Unit)? = null
    fun dismiss(result: Any? = null) { onDismiss?.invoke(result) }
}

class AddressElementViewModel {
    val navigator = AddressElementNavigator()
    /** navigator, under its short name. */
    val d get() = navigator
}

open class AddressElementActivity : Activity() {
    val viewModel = AddressElementViewModel()

    companion object {
        /** The activity's view model, under its short accessor name. */
        @JvmStatic fun g(activity: AddressElementActivity) = activity.viewModel
    }
    var finishedWith: Any? = null
        private set

    fun finishWith(result: Any?) {
        finishedWith = result
        finish()
    }
}
