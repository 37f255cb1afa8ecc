// Stand-in for the OTP screens' banner: its info and composables (message body, status bar) as nodes.
package banner

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import model.TextContent

class BannerInfo(@JvmField val title: TextContent?)

object BannerViews {
    /** The banner's enter/exit timing. */
    @JvmField val transition: TweenSpec<Float> = tween(150)

    @JvmStatic
    fun messageBody(title: TextContent, body: TextContent, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as ComposerImpl
        c.emitContainer("BannerMessage", null, modifier, true) {
            c.emit("Text", title.text, Modifier)
            c.emit("Text", body.text, Modifier)
        }.props["modifier"] = modifier
    }

    @JvmStatic
    fun statusBar(icon: Any?, loading: Boolean, collapsed: Boolean, title: TextContent?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val node = (composer as ComposerImpl).emit("StatusBar", title?.text, Modifier, !loading)
        node.props["collapsed"] = collapsed
        node.props["onClick"] = onClick
    }
}
