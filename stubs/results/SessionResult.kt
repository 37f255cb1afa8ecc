// Stand-in for the Stripe SDK's session result: a state and whether it is final.
package results

data class SessionResult(val state: Any?, val isFinal: Boolean)
