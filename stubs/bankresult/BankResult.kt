// Stand-in for the Stripe SDK's bank-account collection result types and the result callback.
package bankresult

data class BankAccountDetails(val id: String?, val last4: String?, val bankName: String?)

data class BankAccountResult(val details: BankAccountDetails, val intent: Any?, val error: Throwable?)

/** Routes the collect result to [target]. */
class ResultCallback(private val kind: Int, private val target: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = target(result)
}
