package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Icon: draws [painter] tinted with [tint]. */
object PainterIcon {
    @Composable
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) {
        val node = ComposerImpl.currentComposer().emit("Icon", contentDescription, modifier)
        node.props["painter"] = painter
        node.props["tint"] = tint
    }
}
