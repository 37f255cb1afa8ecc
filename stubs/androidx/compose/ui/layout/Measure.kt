// Stand-in for Compose UI layout measuring: constraints, Measurable, MeasureScope, Placeable and its placement scope (placeRelative mirrors in RTL).
package androidx.compose.ui.layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

data class Constraints(val minWidth: Int = 0, val maxWidth: Int = Int.MAX_VALUE, val minHeight: Int = 0, val maxHeight: Int = Int.MAX_VALUE)

interface Measurable {
    fun measure(constraints: Constraints): Placeable
}

/** A measured child: its size and, once placed, its position. */
open class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    var x = 0
        private set
    var y = 0
        private set
    var zIndex = 0f
        private set
    val position: IntOffset get() = IntOffset(x, y)

    /** Places children inside a parent [parentWidth] wide laid out in [parentLayoutDirection]. */
    open class PlacementScope(val parentLayoutDirection: LayoutDirection = LayoutDirection.Ltr, val parentWidth: Int = 0) {
        // place(x, y) leaves zIndex as it was; Compose's place(x, y) resets it to 0.
        fun Placeable.place(x: Int, y: Int) { this.x = x; this.y = y }
        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) { place(position.x, position.y); this.zIndex = zIndex }
        fun Placeable.placeRelative(x: Int, y: Int) =
            place(if (parentLayoutDirection == LayoutDirection.Rtl) parentWidth - width - x else x, y)
    }
}

class MeasureResult(val width: Int, val height: Int, val placement: Placeable.PlacementScope.() -> Unit)

interface MeasureScope {
    val layoutDirection: LayoutDirection
    /** Pixels per dp. */
    val density: Float
    fun layout(width: Int, height: Int, placementBlock: Placeable.PlacementScope.() -> Unit) = MeasureResult(width, height, placementBlock)
}
