// Stand-in for the payment SDK's checkout state: the value the checkout action carries.
package app.checkout

class CheckoutState(@JvmField val value: Any?)
