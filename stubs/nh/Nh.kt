// Stand-in for the Payment SDK's ui-core and financial-connections composables (nh.b_2): resolve (a ResolvableString in composition), s the bottom-sheet (lazy) body, q the scrolling pane body, r the pane scaffold; each records a node and runs its slots.
package nh

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object b_2 {
    @JvmStatic
    fun resolve(text: app.resolvable.ResolvableString, composer: ComposerImpl): String = text.resolve(composer.consume(LocalContext) as Context)

    /** The sheet body (a lazy column): the content and then the footer; contentPadding, spacing and the list state are kept on the node. */
    @JvmStatic
    fun s(
        modifier: Modifier?, contentPadding: Any?, show: Boolean, a: Boolean, b: Boolean, spacing: Any?, c: Boolean, d: Any?,
        content: Any?, footer: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        val node = composerImpl.emitContainer("SheetBody", null, modifier ?: Modifier, true) {
            runSlot(content, composerImpl)
            runSlot(footer, composerImpl)
        }
        node.props["contentPadding"] = contentPadding
        node.props["spacing"] = spacing
        node.props["state"] = d
    }

    /** Pane scaffold: its flags, then the header and footer slots. */
    @JvmStatic
    fun r(
        showTopBar: Boolean, showBottomBar: Boolean, showBack: Boolean, showClose: Boolean, showProgress: Boolean, showDivider: Boolean,
        modifier: Modifier, header: (androidx.compose.runtime.Composer, Int) -> Unit, footer: (androidx.compose.runtime.Composer, Int) -> Unit, composer: Any?, changed: Int, defaults: Int,
    ) {
        val c = composer as ComposerImpl
        val node = c.emitContainer("Pane", null, modifier, true) { header(c, 0); footer(c, 0) }
        node.props["flags"] = listOf(showTopBar, showBottomBar, showBack, showClose, showProgress, showDivider)
    }

    /** Scrolling pane body: a column moved by [state]; its padding and arrangement are kept on the node. */
    @JvmStatic
    fun q(
        modifier: Modifier, padding: Any?, reverse: Boolean, selected: Boolean, loading: Boolean, arrangement: Any?, visible: Boolean,
        state: z.u2_2, onClick: (Any?, Any?) -> Any?, content: (Any?, Any?, Any?) -> Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val c = composer as ComposerImpl
        val node = c.emitContainer("ScrollColumn", null, modifier, true) { content(androidx.compose.foundation.layout.ColumnScopeInstance, c, 0) }
        node.props["state"] = state
        node.props["contentPadding"] = padding
        node.props["spacing"] = arrangement
    }

    /** A slot: a composable with or without a scope, or a lazy-list content block (given the composer as its scope). */
    @Suppress("UNCHECKED_CAST")
    private fun runSlot(slot: Any?, composer: ComposerImpl) {
        when (slot) {
            is Function3<*, *, *, *> -> (slot as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
            is Function2<*, *, *> -> (slot as Function2<Any?, Any?, Any?>).invoke(composer, 0)
            is Function1<*, *> -> (slot as Function1<Any?, Any?>).invoke(composer)
        }
    }
}
