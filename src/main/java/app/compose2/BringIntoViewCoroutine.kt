/*
 * Runs a focused node's suspending bring-into-view request as a hand-built coroutine state
 * machine. invoke() builds a fresh instance through create() and starts it, and invokeSuspend()
 * then either finishes at once or suspends and is later resumed in state 1.
 */
package app.compose2

import app.intrinsics.CoroutineMarkers
import app.results.ResultChecks
import app.suspend.SuspendBlockBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the owner gains focus. It asks the owner's requester to bring the node into view
 * (h1_2.bringIntoView) and finishes once that call returns.
 */
class BringIntoViewCoroutine(
    val owner: FocusModifierNode,
    completion: Continuation<Any?>?
) : SuspendBlockBase(2, completion), Function2<Any?, Any?, Any?> {

    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return BringIntoViewCoroutine(this.owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invocation gets its own instance, so the state of one run never carries into
        // another.
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>?) as BringIntoViewCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        // State 0 means not started, and state 1 means resumed after the suspending call. Any
        // other value is rejected.
        if (state != 0) {
            if (state != 1) throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val requester = this.owner.requester
            // The state is set before the call, so a resume after suspension takes the state 1
            // path.
            state = 1
            // When the call returns the suspended marker, that marker is passed up so the caller
            // suspends; any other return falls through and completes with Unit.
            if (com.google.android.gms.common.internal.h1_2.bringIntoView(requester, this) === suspended) return suspended
        }

        return Unit
    }
}
