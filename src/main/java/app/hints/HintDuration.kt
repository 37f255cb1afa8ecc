/*
 * Emits a hint as a Section node tagged "HintDuration", with its seconds copied in when the node
 * is built.
 */
package app.hints

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** How long a hint stays, in seconds. */
class HintDuration(@JvmField val seconds: Int)

/** The hint `text` with its duration; a click runs `onDismiss`. */
fun HintDurationSection(text: String, duration: HintDuration, enabled: Boolean, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    val node = (composer as ComposerImpl).emit("Section", text, null, enabled)
    node.props["section"] = "HintDuration"
    node.props["seconds"] = duration.seconds
    /**
     * The node holds the caller's function itself, unwrapped, so a click calls onDismiss directly.
     */
    node.props["onClick"] = onDismiss
}
