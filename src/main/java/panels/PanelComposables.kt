/*
 * DetailsContent emits a Details container with one Text child per line and then sets the
 * container's onClick. A null model throws at !!, and a null onClick turns clicks into no-ops.
 */
package panels

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import details.DetailsModel

object PanelComposables {
    /** The panel's title (clicking it hands the model to onClick) and one text per line. */
    @JvmStatic
    fun DetailsContent(model: DetailsModel?, onClick: Function1<Any?, Unit>?, composer: Any?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.emitContainer("Details", model!!.title, Modifier, true) { model.lines.forEach { composerImpl.emit("Text", it, Modifier) } }.props["onClick"] = { onClick?.invoke(model) }
    }
}
