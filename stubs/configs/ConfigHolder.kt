// Stand-in for the Stripe SDK's PaymentSession configuration holder.
package configs

class ConfigHolder
