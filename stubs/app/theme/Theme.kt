// Stand-in for the payment SDK's theme (app.theme.*): the style local and StripeTheme providing its defaults around content.
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal

data class Style(val name: String)

object ThemeLocals {
    @JvmField val LocalStyle = CompositionLocal { Style("default") }
}

object AppTheme {
    /** theme(colors, shapes, typography, content) in $default form: masked-out arguments keep the current style. */
    fun theme(colors: Any?, shapes: Any?, typography: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, mask: Int) {
        val c = composer as ComposerImpl
        c.emitContainer("Theme", null, null, true) { content.invoke(c, 0) }
    }
}
