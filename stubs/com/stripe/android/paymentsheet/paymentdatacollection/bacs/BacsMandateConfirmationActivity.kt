// Stand-in for the payment SDK's BacsMandateConfirmationActivity: c is its lazy view model.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

open class BacsMandateConfirmationActivity : android.app.Activity() {
    @JvmField var c: Lazy<Any?> = lazyOf(null)
}
