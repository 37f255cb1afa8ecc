// Stand-in for the Stripe SDK's session state factory and holder: a state for a party, built from its view model and configuration.
package sessionstate

import paymentconfig.PaymentConfig
import sessionviewmodel.SessionViewModel

class SessionHolder

data class SessionState(val party: String, val viewModel: SessionViewModel, val config: PaymentConfig, val holder: SessionHolder)

object SessionStateFactory {
    @JvmStatic fun create(party: String, viewModel: SessionViewModel, config: PaymentConfig, holder: SessionHolder): SessionState =
        SessionState(party, viewModel, config, holder)
}
