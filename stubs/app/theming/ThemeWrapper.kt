// Stand-in for the Link theme (ThemeWrapper.wrap): provides the Link colour palette around the content.
package app.theming

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui2.ColorLocals
import app.ui2.ColorPalette

object ThemeWrapper {
    /** Runs [content] with ColorLocals.localColors set to the Link palette (the stand-in has one, light or dark). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun wrap(dark: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as ComposerImpl
        c.provide(ColorLocals.localColors, ColorPalette.Link) { (content as Function2<Any?, Any?, Any?>).invoke(c, 0) }
    }
}
