/*
 * Content emits one Page node whose text is the title, a space and the entry's route; a null entry
 * throws NullPointerException at !!.
 */
package pages

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/** A page of the navigation graph, drawn for the back-stack entry of its route. */
class PageContent(val title: String) {
    fun Content(entry: e7.l_2?, composer: Any?, changed: Int) {
        (composer as ComposerImpl).emit("Page", "$title ${entry!!.route}", Modifier)
    }
}
