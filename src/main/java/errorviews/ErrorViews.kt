/*
 * Two error layouts built by emitting nodes into the current composer: each is a Column holding a
 * Text and one or two Buttons, with the click callbacks kept in each button's onClick prop.
 * ErrorContent shows the error's own message, which may be null, and GenericErrorContent shows
 * fixed text.
 */
package errorviews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import errors.DisplayableError

/** The error's message with back and home buttons. */
@Composable
fun ErrorContent(error: DisplayableError, onBack: () -> Unit, onBackHome: () -> Unit) {
    val composer = ComposerImpl.currentComposer()
    composer.emitContainer("Column", null, Modifier, true) {
        composer.emit("Text", error.message, Modifier)
        composer.emit("Button", "Back", Modifier).props["onClick"] = onBack
        composer.emit("Button", "Home", Modifier).props["onClick"] = onBackHome
    }
}

/** A generic error message with a close button. */
@Composable
fun GenericErrorContent(onClose: () -> Unit) {
    val composer = ComposerImpl.currentComposer()
    composer.emitContainer("Column", null, Modifier, true) {
        composer.emit("Text", "Something went wrong", Modifier)
        composer.emit("Button", "Close", Modifier).props["onClick"] = onClose
    }
}
