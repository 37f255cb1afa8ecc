// Stand-in for the OTP screens' request states: pending, failed, and the error of a failed one.
package states

interface RequestState

object RequestPending : RequestState

class RequestFailed(@JvmField val error: Throwable) : RequestState

object RequestStates {
    @JvmStatic
    fun errorOf(state: RequestState): Throwable? = (state as? RequestFailed)?.error
}
