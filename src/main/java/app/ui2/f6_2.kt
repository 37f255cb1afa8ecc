package app.ui2

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.provideLocals
import androidx.compose.ui.text.TextStyle

/** LocalTextStyle ([a]) and ProvideTextStyle (a(style, content)). */
object f6_2 {
    @JvmField val a = CompositionLocal<Any?> { TextStyle() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(style: TextStyle?, content: Any?, composer: Any?, changed: Int) {
        val c = composer as ComposerImpl
        provideLocals(c, arrayOf(a.b(style))) { (content as Function2<Any?, Any?, Any?>).invoke(c, changed shr 3 and 14) }
    }
}
