// Stand-in for the payment SDK's analytics events: the event name sent.
package com.stripe.android.networking

enum class PaymentAnalyticsEvent(val eventName: String) {
    PaymentIntentConfirm("stripe_android.payment_intent_confirmation"),
    SetupIntentConfirm("stripe_android.setup_intent_confirmation"),
    PaymentMethodCreate("stripe_android.payment_method_creation"),
    TokenCreate("stripe_android.token_creation"),
    PaymentMethodUpdate("stripe_android.payment_method_update"),
}
