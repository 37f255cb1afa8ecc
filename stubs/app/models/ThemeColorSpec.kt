// Stand-in for the payment SDK's payment-method display spec.
package app.models

data class ThemeColorSpec(@JvmField val code: String, @JvmField val label: String)
