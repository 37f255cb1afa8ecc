// Stand-in for Compose runtime under its R8 names (p0.*): points at the androidx.compose.runtime stand-in.
package p0

typealias n_2 = androidx.compose.runtime.Composer
typealias e0_2 = androidx.compose.runtime.ComposerImpl
typealias f2_2 = androidx.compose.runtime.RecomposeScopeImpl
typealias e_2 = androidx.compose.runtime.Applier<*>

/** Composer.Companion: a is Empty. */
object m_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

/** SkippableUpdater: wraps the composer for node updates. */
class w2_2(@JvmField val a: androidx.compose.runtime.ComposerImpl)

typealias f0_2 = androidx.compose.runtime.EffectsKt
typealias n1_2 = androidx.compose.runtime.MutableState<Any?>

/** State (t3_2) and DerivedState (u0_2). */
typealias t3_2 = androidx.compose.runtime.State<Any?>
typealias u0_2<T> = androidx.compose.runtime.State<T>

/** ProvidableCompositionLocal (c2_2), StaticProvidableCompositionLocal (u3_2), ProvidedValue (d2_2), the locals map (y1_2). */
typealias c2_2 = androidx.compose.runtime.CompositionLocal<Any?>
typealias u3_2 = androidx.compose.runtime.CompositionLocal<Any?>
typealias d2_2 = androidx.compose.runtime.ProvidedValue<*>
typealias y1_2 = Map<Any, Any?>

/** structuralEqualityPolicy. */
object w3_2 {
    @JvmField val a: Any = Any()
}

/** rememberCoroutineScope's holder: a is the scope. */
class p0_2(context: kotlin.coroutines.CoroutineContext) {
    @JvmField val a: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
