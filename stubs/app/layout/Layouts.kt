// Stand-in for Compose foundation layout under the app.layout names: Arrangement.Start and rowMeasurePolicy.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.MeasurePolicy

object Arrangements {
    @JvmField val start = Arrangement.Start
}

object ColumnPolicy {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?) = MeasurePolicy("Row", arrangement, alignment)
}
