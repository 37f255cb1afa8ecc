// Stand-in for Compose runtime's SnapshotStateObserver notify block (kind 11): sends the drained notifications.
package app.lambda

import androidx.compose.runtime.snapshots.SnapshotStateObserver

class ObserverLambda(private val observer: SnapshotStateObserver, private val kind: Int) : () -> Unit {
    override fun invoke() = observer.sendNotifications()
}
