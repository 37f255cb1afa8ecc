/*
 * HeaderContent stores onClick as given, null included. UiStateContent emits exactly one node,
 * chosen by priority: loading beats an error, and only a state that is neither loading nor
 * carrying an error shows its value's text.
 */
package sections

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import headers.HeaderModel
import ui.UiState

/** Section header and load-state content. */
object SectionComposables {
    @JvmStatic
    fun HeaderContent(header: HeaderModel?, onClick: Function0<Unit>?, composer: Any?, changed: Int) {
        (composer as ComposerImpl).emit("Header", header!!.title, Modifier).props["onClick"] = onClick
    }

    /** A spinner while loading, the failure message with a retry (onRetry gets the state), or the value. */
    @JvmStatic
    fun UiStateContent(state: UiState?, onRetry: Function1<Any?, Unit>?, composer: Any?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        when {
            state!!.loading -> composerImpl.emit("Progress", null, Modifier)
            // The retry click passes onRetry the whole state, not just its error.
            state.error != null -> composerImpl.emit("Error", state.error, Modifier).props["onClick"] = { onRetry?.invoke(state) }
            else -> composerImpl.emit("Text", state.value.toString(), Modifier)
        }
    }
}
