// Stand-in for the Stripe SDK's AddressElementActivity: finishing records the result it finished with.
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

open class AddressElementActivity : Activity() {
    var finishedWith: Any? = null
        private set

    fun finishWith(result: Any?) {
        finishedWith = result
        finish()
    }
}
