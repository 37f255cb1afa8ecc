// Stand-in for an R8 bag (xc.b_2): H collectAsState of a StateFlow; O and P the Payment SDK's form-spec-to-elements builders (one element per field of each supported spec).
package xc

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

object b_2 {
    @JvmStatic
    fun H(flow: StateFlow<*>, composer: ComposerImpl): State<Any?> {
        composer.a0(-1439883919)
        var state = composer.E()
        if (state === androidx.compose.runtime.Composer.Empty) { state = mutableStateOf<Any?>(flow.value); composer.l0(state) }
        composer.t(false)
        @Suppress("UNCHECKED_CAST")
        return state as State<Any?>
    }

    /** The elements of the specs whose type the metadata offers, in spec order; a field starts at its value in [fieldValues]. */
    @JvmStatic
    fun O(rco: Any?, fieldRegistry: Any?, metadata: sj.k_2, specs: List<*>, fieldValues: sj.t_2?): List<gm.w2_2> =
        specs.map { it as sj.SharedDataSpec }.filter { it.type in metadata.u() }
            .flatMap { spec -> spec.fields.map { qj.FieldElement(it, fieldValues?.a?.get(it)) } }

    /** The form of the offered specs, expanded or not. */
    @JvmStatic
    fun P(rco: Any?, fieldRegistry: Any?, metadata: sj.k_2, specs: List<*>, hasExpandedForm: Boolean): qj.a_2 =
        qj.a_2(metadata, O(rco, fieldRegistry, metadata, specs, null), hasExpandedForm)
}
