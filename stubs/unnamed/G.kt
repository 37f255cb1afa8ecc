// Stand-in for Compose runtime and layout helpers under their R8 name (unnamed.g_2): end of a layout, RowScope.weight.
package unnamed

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.HintElement
import androidx.compose.ui.Modifier

object g_2 {
    /** Closes the content, node and layout groups, then the restart group; returns its scope. */
    @JvmStatic
    fun w(composer: ComposerImpl, a: Boolean, b: Boolean, c: Boolean, d: Boolean): RecomposeScopeImpl? {
        composer.t(a); composer.t(b); composer.t(c); composer.t(d)
        return composer.v()
    }

    /** RowScope.weight(modifier, weight, fill). */
    @JvmStatic
    fun L(scope: Any?, modifier: Modifier, weight: Float, fill: Boolean = true): Modifier {
        require(weight > 0f) { "invalid weight $weight; must be greater than zero" }
        return modifier.then(HintElement("weight", weight, fill))
    }
}
