// Stand-in for Compose runtime under its short names (p0.*): Composer.Companion, SkippableUpdater, structuralEqualityPolicy and rememberCoroutineScope's holder.
package p0

/** Composer.Companion. */
object m_2 {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}

/** SkippableUpdater: wraps the composer for node updates. */
class w2_2(@JvmField val composer: androidx.compose.runtime.ComposerImpl)

/** StructuralEqualityPolicy. */
object w3_2 {
    /**
     * This is a plain object here, whereas Compose's policy is a SnapshotMutationPolicy that
     * compares values with ==.
     */
    @JvmField val structuralEqualityPolicy: Any = Any()
}

/** rememberCoroutineScope's holder. */
class p0_2(context: kotlin.coroutines.CoroutineContext) {
    @JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
