/*
 * Emits a single Spinner node, with no text and the default Modifier, into the current composer.
 */
package jo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** A progress spinner. */
@Composable
fun LoadingIndicator() {
    ComposerImpl.currentComposer().emit("Spinner", null, Modifier)
}
