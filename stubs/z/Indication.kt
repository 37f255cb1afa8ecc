// Stand-in for Compose foundation's Indication under its short names (z.j1_2 Indication, z.c2_2 DefaultDebugIndication, z.n1_2 IndicationModifier).
package z

import androidx.compose.ui.Modifier

/** Indication: rememberUpdatedInstance(source, composer) gives the instance that shows the source's interactions. */
fun interface j1_2 {
    fun rememberUpdatedInstance(source: b0.l_2, composer: Any?): Any?
}

/** The default indication's instance: it shows whether the source holds an open press or focus. */
class DefaultIndicationInstance(@JvmField val source: b0.l_2)

object c2_2 {
    /**
     * The instance here only holds the source and draws nothing, while Compose's
     * DefaultDebugIndication draws an overlay while pressed, hovered or focused.
     */
    @JvmField val DefaultDebugIndication: j1_2 = j1_2 { source, _ -> DefaultIndicationInstance(source) }
}

/** IndicationModifier. */
class n1_2(@JvmField val instance: Any?) : Modifier.Element

/** kind 12: DisposableEffect that cancels an open press on the source when disposed. */
class t_2(private val kind: Int, private val pressed: androidx.compose.runtime.MutableState<Any?>, private val source: b0.m_2) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = androidx.compose.runtime.DisposableEffectResult {
        if (pressed.value != null) { source.tryEmit("Cancel"); pressed.value = null }
    }
}

/** kind 6: the magnifier centre, read from the animated state. */
class s1_2(private val state: androidx.compose.runtime.State<*>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}
