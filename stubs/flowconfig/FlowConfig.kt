// Stand-in for the Stripe SDK's PaymentSession flow options.
package flowconfig

enum class FlowMode { Min, Full }

data class FlowConfig(val isEmailRequired: Boolean, val mode: FlowMode, val isPhoneRequired: Boolean)
