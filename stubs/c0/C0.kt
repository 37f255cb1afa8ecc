// Stand-in for Compose foundation layout under its short names (c0.*): row and box measure policies, arrangements, Spacer and the BoxWithConstraints scope.
package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** rowMeasurePolicy. */
object g1_2 {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerImpl) = MeasurePolicy("Row", arrangement, alignment)
}

/** Arrangement.spacedBy(space). */
fun h_2(space: Float): Arrangement = Arrangement.spacedBy(Dp(space))

object k_2 {
    @JvmField val Start = Arrangement.Start
    @JvmField val Top = Arrangement.Top
    @JvmField val e = Arrangement.SpaceBetween
    @JvmField val f = Arrangement.SpaceBetween
}

object i1_2 {
    @JvmField val RowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance
}

/** Spacer(modifier) and rememberBoxMeasurePolicy. */
object t_2 {
    @JvmStatic fun Spacer(modifier: Modifier, composer: ComposerImpl, changed: Int) { composer.emit("Spacer", null, modifier) }
    /**
     * This stub ignores propagateMinConstraints, while Compose's Box passes its minimum
     * constraints on to its children when it is true.
     */
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: ComposerImpl) = MeasurePolicy("Box", null, alignment)
}

/** Arrangement.spacedBy(space) in whole dp. */
fun h_2(space: Int): Arrangement = Arrangement.spacedBy(Dp(space.toFloat()))

/** columnMeasurePolicy. */
object z_2 {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: ComposerImpl) = MeasurePolicy("Column", arrangement, alignment)
}

/** BoxWithConstraintsScopeImpl: the measure scope and the constraints (packed: max width high, max height low). */
class w_2(@JvmField val a: s1.g1_2, @JvmField val constraints: Long)
