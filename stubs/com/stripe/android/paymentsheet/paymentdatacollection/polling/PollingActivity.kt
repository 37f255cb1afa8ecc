// Stand-in for the payment SDK's PollingActivity: d is its lazy view model.
package com.stripe.android.paymentsheet.paymentdatacollection.polling

open class PollingActivity : android.app.Activity() {
    @JvmField var d: Lazy<Any?> = lazyOf(null)
}
