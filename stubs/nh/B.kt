// Stand-in for the payment SDK's financial-connections composables under their R8 name (nh.b_2): the pane scaffold (r) and the scrolling (q) and lazy (s) pane bodies; each records a node and runs its slots.
package nh

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object b_2 {
    /** Pane scaffold: its flags, then the header and footer slots. */
    @JvmStatic
    fun r(
        showTopBar: Boolean, showBottomBar: Boolean, showBack: Boolean, showClose: Boolean, showProgress: Boolean, showDivider: Boolean,
        modifier: Modifier, header: (p0.n_2, Int) -> Unit, footer: (p0.n_2, Int) -> Unit, composer: Any?, changed: Int, defaults: Int,
    ) {
        val c = composer as ComposerImpl
        val node = c.emitContainer("Pane", null, modifier, true) { header(c, 0); footer(c, 0) }
        node.props["flags"] = listOf(showTopBar, showBottomBar, showBack, showClose, showProgress, showDivider)
    }

    /** Scrolling pane body: a column moved by [state]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(
        modifier: Modifier, padding: Any?, reverse: Boolean, selected: Boolean, loading: Boolean, arrangement: Any?, visible: Boolean,
        state: z.u2_2, onClick: (Any?, Any?) -> Any?, content: (Any?, Any?, Any?) -> Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val c = composer as ComposerImpl
        c.emitContainer("ScrollColumn", null, modifier, true) { content(ColumnScopeInstance, c, 0) }.props["state"] = state
    }

    /** Lazy pane body: [content] adds the items to the list scope. */
    @JvmStatic
    fun s(
        modifier: Modifier, padding: Any?, reverse: Boolean, selected: Boolean, loading: Boolean, arrangement: Any?, visible: Boolean,
        state: d0.f0_2, onClick: (Any?, Any?) -> Any?, content: (Any?) -> Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val c = composer as ComposerImpl
        c.emitContainer("LazyColumn", null, modifier, true) { content(c) }.props["state"] = state
    }
}
