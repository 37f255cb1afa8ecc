// Stand-in for the payment SDK's supported payment method (its code).
package app.lpm

data class SupportedMethod(@JvmField val code: String)
