// Stand-in for the Stripe SDK's payment-method icon model of the details list.
package icons

class IconModel(@JvmField val name: String)
