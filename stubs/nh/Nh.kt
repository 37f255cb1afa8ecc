// Stand-in for the Payment SDK's ui-core helpers (nh.b_2): T resolves a ResolvableString in composition, s the bottom-sheet body.
package nh

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object b_2 {
    @JvmStatic
    fun T(text: app.resolvable.ResolvableString, composer: ComposerImpl): String = text.resolve(composer.l(LocalContext) as Context)

    /** The sheet body: a column with the content and then the footer; contentPadding and spacing are kept on the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(
        modifier: Modifier?, contentPadding: Any?, show: Boolean, a: Boolean, b: Boolean, spacing: Any?, c: Boolean, d: Any?,
        content: Any?, footer: Any?, composer: ComposerImpl, changed: Int, defaults: Int,
    ) {
        val node = composer.emitContainer("SheetBody", null, modifier ?: Modifier, true) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
            (footer as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
        }
        node.props["contentPadding"] = contentPadding
        node.props["spacing"] = spacing
    }
}
