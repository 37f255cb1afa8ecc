// Stand-in for the payment SDK's ProvideTextColor: the text colour local that texts inside read.
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/** Runs [content] with designkit.TextColorLocal set to [color]. */
@Suppress("UNCHECKED_CAST")
fun ProvideTextColor(color: Long, a: Any?, b: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
    val c = composer as ComposerImpl
    c.provide(designkit.TextColorLocal.key, color) { (content as Function2<Any?, Any?, Any?>).invoke(c, 0) }
}
