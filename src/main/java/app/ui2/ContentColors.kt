package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import designkit.ContentColorLocal

/**
 * Runs `content` with the content colour set to `color`; icons and texts inside that are given no colour take it.
 * The two middle arguments are unused slots (defaults bits 2 and 4).
 */
@Suppress("UNCHECKED_CAST")
fun ProvideContentColor(color: Long, a: Any?, b: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
    val c = composer as ComposerImpl
    c.provide(ContentColorLocal.key, color) { (content as Function2<Any?, Any?, Any?>).invoke(c, 0) }
}

/** An icon tinted with `tint`; a defaults bit 4 gives the plain Modifier. */
fun TintedIcon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
    designkit.IconViews.icon(painter, description, if ((defaults and 4) != 0) Modifier else modifier, tint, composer, changed, 0)
}
