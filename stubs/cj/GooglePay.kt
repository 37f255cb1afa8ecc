// Stand-in for the payment SDK's Google Pay launchers (cj.*): environment, launcher args and the client they configure (no Google Pay host).
package cj

import android.content.Context

enum class PayEnvironment { Production, Test }

data class BillingAddressConfig(val isRequired: Boolean = false, val format: String = "Min", val isPhoneNumberRequired: Boolean = false)

class GooglePayLauncherArgs(val environment: PayEnvironment, val billingAddressConfig: BillingAddressConfig,
    val existingPaymentMethodRequired: Boolean, val allowCreditCards: Boolean)

class PaymentLauncherArgs(val environment: PayEnvironment, val billingAddressConfig: BillingAddressConfig,
    val existingPaymentMethodRequired: Boolean, val allowCreditCards: Boolean)

class GooglePayClient(val context: Context, val environment: PayEnvironment, val billingParameters: nh.BillingParameters,
    val existingPaymentMethodRequired: Boolean, val allowCreditCards: Boolean, val logger: og.Logger)
