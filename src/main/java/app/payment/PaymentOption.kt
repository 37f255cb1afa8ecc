package app.payment

/** One choice of a payment-option menu (DispatchLambda kind 11 hands it to onSelect). */
data class PaymentOption(val label: String)
