// Stand-in for Compose runtime under its short names (p0.*): Composer.Companion, SkippableUpdater, structuralEqualityPolicy and rememberCoroutineScope's holder.
package p0

/** Composer.Companion: a is Empty. */
object m_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}

/** SkippableUpdater: wraps the composer for node updates. */
class w2_2(@JvmField val a: androidx.compose.runtime.ComposerImpl)

/** structuralEqualityPolicy. */
object w3_2 {
    @JvmField val a: Any = Any()
}

/** rememberCoroutineScope's holder: a is the scope. */
class p0_2(context: kotlin.coroutines.CoroutineContext) {
    @JvmField val a: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
