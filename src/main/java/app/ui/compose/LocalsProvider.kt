package app.ui.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.provideLocals

/** CompositionLocalProvider(values, content). */
object LocalsProvider {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(values: Array<out ProvidedValue<*>?>, content: Any?, composer: Any?, changed: Int) {
        val c = composer as ComposerImpl
        provideLocals(c, values) { (content as Function2<Any?, Any?, Any?>).invoke(c, changed shr 3 and 14) }
    }
}
