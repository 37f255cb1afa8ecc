// Stand-in for the Link primary button composable (material Button with elevation, shape, colours and padding).
package app.buttons

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object LinkButtons {
    /** A "Button" node (test tag from the modifier) holding its row content; the arguments are kept on the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun primaryButton(
        onClick: Function0<Any?>, modifier: Modifier, enabled: Boolean, interactionSource: Any?, elevation: Any?,
        shape: Any?, border: Any?, colors: Any?, contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val c = composer as ComposerImpl
        val node = c.emitContainer("Button", null, modifier, enabled) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(RowScopeInstance, c, 0)
        }
        node.props["onClick"] = onClick
        node.props["elevation"] = elevation
        node.props["shape"] = shape
        node.props["colors"] = colors
        node.props["contentPadding"] = contentPadding
    }
}
