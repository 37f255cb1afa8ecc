// Stand-in for Compose ui-unit's Density: dp to whole pixels.
package density

import kotlin.math.roundToInt

interface PixelDensity {
    val density: Float
    fun roundToPx(dp: Float): Int = (dp * density).roundToInt()
}
