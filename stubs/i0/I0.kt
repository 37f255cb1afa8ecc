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

    /** Modifier.composed(inspectorInfo, factory): an element the node's composer expands with factory. */
    @JvmStatic fun u(modifier: androidx.compose.ui.Modifier, inspectorInfo: Any?, factory: Any?): androidx.compose.ui.Modifier =
        modifier.then(androidx.compose.ui.HintElement("composed", factory))

    /** collectAsState(initial): a StateFlow gives its current value, any other flow the initial one. */
    @JvmStatic
    fun r(flow: Flow<*>, initial: Any?, context: Any?, composer: ComposerImpl, changed: Int): State<Any?> =
        mutableStateOf(if (flow is StateFlow<*>) flow.value else initial)
}
