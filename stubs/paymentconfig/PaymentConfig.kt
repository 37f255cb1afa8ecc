// Stand-in for the Stripe SDK's PaymentConfiguration of a session state.
package paymentconfig

class PaymentConfig(@JvmField val publishableKey: String)
