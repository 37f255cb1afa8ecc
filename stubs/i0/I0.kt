// Stand-in for Compose runtime state helpers under short names (i0.n1_2): mutableStateOf, Modifier.composed, collectAsState with an initial value, rememberUpdatedState, derivedStateOf, the lazy list's ScrollPositionUpdater.
package i0

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow

object n1_2 {
    /**
     * The policy is ignored here, while Compose uses it to decide when a write counts as a change.
     */
    @JvmStatic fun mutableStateOf(value: Any?, policy: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** Modifier.composed(inspectorInfo, factory): an element the node's composer expands with factory. */
    @JvmStatic fun composed(modifier: androidx.compose.ui.Modifier, inspectorInfo: Any?, factory: Any?): androidx.compose.ui.Modifier =
        modifier.then(androidx.compose.ui.HintElement("composed", factory))

    /** collectAsState(initial): a remembered state starting at [initial], set to each value the flow emits (collected from a LaunchedEffect keyed on the flow). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectAsState(flow: Flow<*>, initial: Any?, context: Any?, composer: ComposerImpl, changed: Int): State<Any?> {
        val kept = composer.rememberedValue()
        val state = if (kept === androidx.compose.runtime.Composer.Empty) mutableStateOf(initial).also { composer.updateRememberedValue(it) } else kept as MutableState<Any?>
        // The context is ignored here, while Compose collects in that context when it is not
        // empty.
        val collect: suspend (Any?) -> Unit = { flow.collect { state.value = it } }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(flow, collect as Function2<Any?, Any?, Any?>, composer)
        return state
    }

    /** rememberUpdatedState(value): the remembered state, set to the newest value. */
    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: ComposerImpl): State<Any?> {
        val kept = composer.rememberedValue()
        val state = if (kept === androidx.compose.runtime.Composer.Empty) mutableStateOf(value).also { composer.updateRememberedValue(it) } else kept as MutableState<Any?>
        state.value = value
        return state
    }

    /** derivedStateOf(calculation): a state whose value is computed on each read. */
    @JvmStatic
    fun derivedStateOf(calculation: Function0<Any?>): State<Any?> = State { calculation.invoke() }

    /** ScrollPositionUpdater: after the items change, the list keeps its first visible item by key. */
    @JvmStatic
    fun ScrollPositionUpdater(itemProvider: Function0<Unit>?, state: d0.f0_2?, composer: Any?, changed: Int) {
        val provider = (itemProvider as Function0<Any?>).invoke() as d0.p_2
        if (provider.itemCount > 0) state!!.updateScrollPositionIfTheFirstItemWasMoved(provider)
    }
}
