/*
 * Looks the frame clock up by its key in the coroutine context and throws IllegalStateException,
 * rather than returning null, when the context has none.
 */
package app.platform.services

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object FrameClocks {
    /** The context's frame clock; animations cannot run without one. */
    @JvmStatic
    fun monotonicFrameClock(context: CoroutineContext): MonotonicFrameClock = context[MonotonicFrameClock]
        ?: throw IllegalStateException(
            "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an " +
                "appropriate MonotonicFrameClock using withContext."
        )
}
