// Stand-in for the Stripe SDK's US bank account form: its session factory (configuration, launcher, last result), form state and surface handler.
package usbankaccount

import bankaccount.BankAccountLauncher

class SessionConfig(@JvmField val isInstantDebits: Boolean, @JvmField val hostedSurface: String?)

class SessionFactory(@JvmField val configuration: SessionConfig) {
    @JvmField var bankAccountLauncher: BankAccountLauncher? = null
    @JvmField var lastResult: Any? = null
}

class FormState

/** Hands a collect result to the form: mode 4 for Instant Debits, 5 for the plain flow. */
class SurfaceHandler(private val factory: SessionFactory, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        factory.lastResult = result
        return Unit
    }
}
