// Stand-in for Compose runtime/UI/Material calls under the composeutil names: invalid applier, Updater.set, painterResource, material Button.
package composeutil

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object ComposeSupport {
    @JvmStatic fun invalidApplier(): Nothing = pf.f_2.invalidApplier()

    @JvmStatic fun set(composer: ComposerImpl, value: Any?, setter: Function2<Any?, Any?, Any?>) = pf.f_2.set(composer, value, setter)

    @JvmStatic fun painter(id: Int, composer: Composer) = androidx.compose.ui.res.painterResource(id, composer)

    /** material Button(onClick, modifier, enabled, shape, border, colors, content): a "Button" node holding its row content. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun button(
        onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, shape: Any?, border: Any?, colors: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Only records a node with its content; Material's Button draws a clickable surface with
        // padding and ripple.
        val node = (composer as ComposerImpl).emitContainer("Button", null, modifier, enabled) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(RowScopeInstance, composer, 0)
        }
        node.props["onClick"] = onClick
        node.props["shape"] = shape
        node.props["border"] = border
        node.props["colors"] = colors
    }
}
