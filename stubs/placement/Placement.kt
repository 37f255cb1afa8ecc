// Stand-in for Compose ui layout: Placeable sizes, MeasureScope density and a placement scope that records positions.
package placement

import density.PixelDensity

class PlacedItem(@JvmField val width: Int, @JvmField val height: Int) {
    var x = 0
    var y = 0
}

class MeasureContext(override val density: Float) : PixelDensity

class PlacementContext {
    companion object {
        @JvmStatic fun place(context: PlacementContext, item: PlacedItem, x: Int, y: Int) {
            item.x = x
            item.y = y
        }
    }
}
