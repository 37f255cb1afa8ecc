// Stand-in for the Stripe SDK's CollectBankAccount launchers (Instant Debits and plain) that carry the hosted surface, and the result handler.
package bankaccount

import activityresult.ResultLauncher

interface BankAccountLauncher {
    val hostedSurface: String?
    fun unregister()
}

/** Instant Debits launcher. */
class ApiRegistry(private val launcher: ResultLauncher, override val hostedSurface: String?) : BankAccountLauncher {
    override fun unregister() = launcher.unregister()
}

/** Plain US bank account launcher. */
class StorageAdapter(private val launcher: ResultLauncher, override val hostedSurface: String?) : BankAccountLauncher {
    override fun unregister() = launcher.unregister()
}

/** Routes the collect result to [target]. */
class ResultHandler(private val kind: Int, private val target: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = target(result)
}
