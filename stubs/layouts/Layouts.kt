// Stand-in for Compose foundation layout under the layouts names: box measure policy, BoxWithConstraints scope.
package layouts

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.ComposerImpl

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: ComposerImpl) = c0.t_2.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}

/** BoxWithConstraintsScope: the box scope and the largest height (dp) the parent allows. */
class ConstrainedBoxScope(@JvmField val boxScope: BoxScope, private val maxHeight: Float) {
    fun maxHeight(): Float = maxHeight
}
