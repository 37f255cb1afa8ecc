package app.platform.services

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object n1_2 {
    /** The context's frame clock; animations cannot run without one. */
    @JvmStatic
    fun G(context: CoroutineContext): MonotonicFrameClock = context[MonotonicFrameClock]
        ?: throw IllegalStateException(
            "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an " +
                "appropriate MonotonicFrameClock using withContext."
        )
}
