// Stand-in for the payment SDK's payment-component result.
package app.components

data class PaymentComponentResult(@JvmField val status: String)
