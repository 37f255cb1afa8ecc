// Stand-in for an R8 bag (xc.b_2): H collectAsState of a StateFlow; O and P the Payment SDK's form-spec-to-elements builders (each spec kept as a form element holder); R a view's pooling-container listener holder (customview-poolingcontainer).
package xc

import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

/** PoolingContainerListenerHolder: a its listeners. */
class PoolingHolder {
    @JvmField val a = ArrayList<v1.l2_2>()
}

object b_2 {
    private val holders = java.util.WeakHashMap<View, PoolingHolder>()

    @JvmStatic fun R(view: View): PoolingHolder = holders.getOrPut(view) { PoolingHolder() }

    @JvmStatic
    fun H(flow: StateFlow<*>, composer: ComposerImpl): State<Any?> {
        composer.a0(-1439883919)
        var state = composer.E()
        if (state === androidx.compose.runtime.Composer.Empty) { state = mutableStateOf<Any?>(flow.value); composer.l0(state) }
        composer.t(false)
        @Suppress("UNCHECKED_CAST")
        return state as State<Any?>
    }

    @JvmStatic
    fun O(rco: Any?, fieldRegistry: Any?, metadata: Any?, specs: List<*>, fieldValues: Any?): List<qj.a_2> =
        specs.map { qj.a_2(metadata, listOf(it), false) }

    @JvmStatic
    fun P(rco: Any?, fieldRegistry: Any?, metadata: Any?, specs: List<*>, hasExpandedForm: Boolean): qj.a_2 = qj.a_2(metadata, specs, hasExpandedForm)
}
