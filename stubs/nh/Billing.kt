// Stand-in for the payment SDK's Google Pay billing-address parameters (nh.*) made from a launcher's config.
package nh

data class BillingParameters(val isRequired: Boolean, val format: String, val isPhoneNumberRequired: Boolean)

fun toLauncherBillingParameters(config: cj.BillingAddressConfig) = BillingParameters(config.isRequired, config.format, config.isPhoneNumberRequired)

fun toMethodLauncherBillingParameters(config: cj.BillingAddressConfig) = BillingParameters(config.isRequired, config.format, config.isPhoneNumberRequired)
