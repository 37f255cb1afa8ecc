/*
 * Closes the session drawer from a coroutine through an explicit suspend state machine around one
 * animateTo call. invoke creates a fresh instance that shares drawerState and starts it.
 * invokeSuspend then uses label to tell the first run apart from the resumption after animateTo
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class CloseSessionLambda(
    @JvmField val drawerState: SessionDrawerState,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CloseSessionLambda(drawerState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CloseSessionLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // label is set to 1 before the suspending call. A later resume therefore takes the
            // first branch, rethrows any failure and returns Unit, and any other label throws.
            label = 1
            val target = SessionState.Closed
            val anchors = drawerState.anchors
            // Animates the drawer to the closed state from the current velocity
            val outcome = pf.f_2.animateTo(anchors.velocity.current(), anchors, target, this)
            // When animateTo reports COROUTINE_SUSPENDED, the marker is passed back so that the
            // caller waits for the resume.
            if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
