// Stand-in for Compose foundation text composables under their short names: DefaultSelectionHandle (i0.d_2) and the InlineChildren of a text (i0.f_2).
package i0

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    fun DefaultSelectionHandle(modifier: Modifier?, composer: Any?, changed: Int) {
        (composer as ComposerImpl).emit("SelectionHandle", null, modifier)
    }
}

object f_2 {
    /** InlineChildren: each inline content (a Function3 of its alternate text) runs in its own box. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun InlineChildren(text: b2.e_2?, inlineContents: List<*>?, composer: Any?, changed: Int) {
        val c = composer as ComposerImpl
        inlineContents.orEmpty().forEach { content ->
            c.emitContainer("Inline", text!!.text, Modifier, true) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(text.text, c, 0) }
        }
    }
}
