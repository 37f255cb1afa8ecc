// Stand-in for the Stripe SDK's PaymentSession: the context, environment, flow options and holders it was built with.
package paymentsession

import android.content.Context
import configs.ConfigHolder
import flowconfig.FlowConfig
import scopes.ScopeHolder

enum class PaymentEnvironment { Test, Production }

class PaymentSession(
    @JvmField val context: Context,
    @JvmField val environment: PaymentEnvironment,
    @JvmField val flowConfig: FlowConfig,
    @JvmField val shouldPrefetch: Boolean,
    @JvmField val useGooglePay: Boolean,
    @JvmField val scopes: ScopeHolder,
    @JvmField val configs: ConfigHolder,
    mask: Int,
)
