// Stand-in for the payment SDK's payment session: params and the factory making a session for a view model and config.
package app.session

data class PaymentParams(@JvmField val clientSecret: String)

class Session(@JvmField val viewModel: Any?, @JvmField val config: app.config.PaymentConfig)

object SessionFactory {
    @JvmStatic fun create(viewModel: Any?, config: app.config.PaymentConfig) = Session(viewModel, config)
}
