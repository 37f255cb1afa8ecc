package app.ui.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.MeasurePolicy
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.unit.Dp

/** Column arrangement that spaces the children [space] dp apart. */
fun h_2(space: Int): Arrangement = Arrangement.spacedBy(Dp(space.toFloat()))

/** Arrangement.Top. */
object k_2 {
    @JvmField val a = Arrangement.Top
}

/** columnMeasurePolicy. */
object z_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: ComposerImpl) = MeasurePolicy("Column", arrangement, alignment)
}
