/*
 * Adds a marker entry to a node's semantics; the stored value is Unit, so only the key's presence
 * carries meaning.
 */
package app.compose2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsHelpers {
    /** Marks the node: its semantics hold the "marker" key, which tests and accessibility services can find. */
    @JvmStatic
    fun markNode(receiver: SemanticsPropertyReceiver) {
        receiver.put(app.semantics.SemanticsKeys.markerProperty, Unit)
    }
}
