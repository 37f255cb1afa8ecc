// Stand-in for Compose runtime's Snapshot and SnapshotStateObserver internals: the pending applied sets, drained into the changed-set handler.
package androidx.compose.runtime.snapshots

import java.util.concurrent.atomic.AtomicReference

open class Snapshot

class SnapshotStateObserver(val onChangedExecutor: (() -> Unit) -> Unit, private val onChanged: (Set<Any?>) -> Unit = {}) {
    val pendingChanges = AtomicReference<Any?>(null)
    /** The sets drained so far, waiting for [sendNotifications]. */
    private val drained = mutableListOf<Set<Any?>>()

    /** Takes every pending set; true when any was taken. */
    @Suppress("UNCHECKED_CAST")
    fun drainChanges(): Boolean {
        val taken = pendingChanges.getAndSet(null) ?: return false
        synchronized(drained) { if (taken is Set<*>) drained.add(taken as Set<Any?>) else drained.addAll(taken as List<Set<Any?>>) }
        return true
    }

    /** Hands each drained set to the change handler. */
    fun sendNotifications() {
        // Calls the handler directly, not through onChangedExecutor as Compose does.
        val sets = synchronized(drained) { drained.toList().also { drained.clear() } }
        sets.forEach(onChanged)
    }
}
