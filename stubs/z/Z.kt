// Stand-in for Compose foundation/runtime helpers under short names (z.*): y_2.b next group's remembered value, r1_2 size listener, i1_2 WebView update.
package z

import android.webkit.WebView
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

object y_2 {
    /** Closes the open group (a node group when [isNode]), opens group [key] and returns its remembered value. */
    @JvmStatic fun b(composer: ComposerImpl, isNode: Boolean, key: Int): Any? { composer.end(isNode); composer.startReplaceableGroup(key); return composer.rememberedValue() }
}

/** kind 6: stores a measured height (px) into [state] in dp, at the density of the composition that made it. */
class r1_2(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    private val density = ComposerImpl.currentComposer().consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
    override fun invoke(p1: Any?): Any? { state.value = Dp((p1 as Number).toFloat() / density.density); return Unit }
}

/** kind 8: loads [html] into the WebView (a preview placeholder has nothing to load). */
class i1_2(private val html: String?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 18) {
            // kind 18: semantics { contentDescription = html } when there is one.
            if (html != null) (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).properties["ContentDescription"] = html
            return Unit
        }
        (p1 as? WebView)?.loadDataWithBaseURL(null, html.orEmpty(), "text/html", "UTF-8", null)
        return Unit
    }
}
