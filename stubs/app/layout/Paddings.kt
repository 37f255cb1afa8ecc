// Stand-in for Compose foundation's Modifier.padding(start, top, end, bottom) in its $default form (app.layout.Paddings).
package app.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Paddings {
    /** A set mask bit (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Int, mask: Int): Modifier = modifier.padding(
        Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
        Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom.toFloat()),
    )
}
