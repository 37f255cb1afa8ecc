// Stand-in for the payment SDK's financial-connections state job (mi.StateUpdateJob): counts one more update in the state it was given.
package mi

import kotlinx.coroutines.CoroutineScope

class StateUpdateJob(private val state: androidx.compose.runtime.MutableState<Any?>, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = ((state.value as? Int) ?: 0) + 1
    }
}
