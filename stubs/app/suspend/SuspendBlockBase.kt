// Stand-in for Kotlin's SuspendLambda under the app.suspend name: a state-machine continuation whose invokeSuspend takes the plain result.
package app.suspend

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendBlockBase(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion!!.context

    /** Resumes the state machine; once it finishes, its completion resumes with the outcome. */
    override fun resumeWith(result: Result<Any?>) {
        // A failed result goes straight to completion; Kotlin's SuspendLambda hands it to
        // invokeSuspend instead.
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}
