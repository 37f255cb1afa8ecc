// Stand-in for Compose UI's Brush factory under its short name (m8.i_2): Brush.horizontalGradient.
package m8

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object i_2 {
    @JvmStatic fun horizontalGradient(colors: List<*>): Brush = Brush("horizontal", colors.map { it as Color })
}
