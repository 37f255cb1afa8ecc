// Stand-in for Compose UI's Placeable and MeasureScope: a measured size, and placement that records where each placeable went.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

open class Placeable(val width: Int, val height: Int) {
    var position: IntOffset? = null
    var zIndex = 0f

    open class PlacementScope {
        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) {
            this.position = position
            this.zIndex = zIndex
        }
    }
}

open class MeasureScope(val layoutDirection: LayoutDirection)
