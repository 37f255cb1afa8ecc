// Stand-in for Compose UI Color.copy(alpha) on packed colour values under the graphics names.
package graphics

import androidx.compose.ui.graphics.Color

object ColorMath {
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color).copy(alpha = alpha).value
}
