// Stand-in for the address-element navigator: the SDK's AddressElementNavigator.
package app.routing

typealias Navigator = com.stripe.android.paymentsheet.addresselement.AddressElementNavigator
