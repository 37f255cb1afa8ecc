// Stand-in for the payment SDK's section list: the scroll position and the visible-section content (kind 9).
package app.lists

import androidx.compose.runtime.ComposerImpl
import app.sections.SectionController

class ScrollPosition(@JvmField var index: Int = 0)

class VisibleContent(private val kind: Int, private val controller: SectionController, private val position: ScrollPosition) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("Section", controller.title, null).props["scroll"] = position.index
        return Unit
    }
}
