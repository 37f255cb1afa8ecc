// Stand-in for the payment SDK's session configuration.
package app.config

data class PaymentConfig(@JvmField val merchant: String)
