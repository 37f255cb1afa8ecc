// Stand-in for the payment SDK's payment-method row state, made from a method's display spec.
package app.widgets

data class PaymentMethodState(val code: String, val label: String, val config: Any?, val formatter: Any?)

fun createPaymentMethodState(method: app.models.ThemeColorSpec, config: Any?, formatter: Any?) = PaymentMethodState(method.code, method.label, config, formatter)
