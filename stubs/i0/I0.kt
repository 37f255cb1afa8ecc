// Stand-in for Compose runtime state helpers under R8 names (i0.n1_2): R mutableStateOf, r collectAsState with an initial value.
package i0

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object n1_2 {
    @JvmStatic fun R(value: Any?, policy: Any?): MutableState<Any?> = mutableStateOf(value)

    /** collectAsState(initial): a StateFlow gives its current value, any other flow the initial one. */
    @JvmStatic
    fun r(flow: Flow<*>, initial: Any?, context: Any?, composer: ComposerImpl, changed: Int): State<Any?> =
        mutableStateOf(if (flow is StateFlow<*>) flow.value else initial)
}
