// Stand-in for Compose animation's AnimatedVisibility: shows its content while visible (no animation frames).
package app.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object VisibilityAnimations {
    /** An "AnimatedVisibility" node holding the content while [visible]; enter, exit and label are not kept. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AnimatedVisibility(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val c = composer as ComposerImpl
        c.emitContainer("AnimatedVisibility", null, modifier, true) {
            if (visible) (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, c, 0)
        }
    }
}
