package app.ui.icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.ui.compose.IconSizes

object SizedIcons {
    /** An icon of the narrow size, described by `description`, in the current content colour. */
    @JvmStatic
    fun SizedIcon(sizes: IconSizes, painter: Painter, description: String, composer: Composer, changed: Int) {
        val modifier = androidx.compose.foundation.layout.c_2.size(androidx.compose.ui.Modifier, sizes.narrow)
        val color = (composer as androidx.compose.runtime.ComposerImpl).consume(designkit.ContentColorLocal.key) as Long
        designkit.IconViews.icon(painter, description, modifier, color, composer, 0, 0)
    }
}
