// Stand-in for the Stripe SDK's PaymentSession scope holder.
package scopes

class ScopeHolder
