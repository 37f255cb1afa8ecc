/*
 * Supplies the placement lambdas a layout runs to put its measured child at a fixed position or at
 * the origin.
 */
package app.payment

import s1.Placeable
import s1.PlacementScope

/** Where a layout places its child. */
class PlacementSource(@JvmField val x: Int, @JvmField val y: Int)

/** Places the measured child at the source's position. */
class PlacementLambda(private val kind: Int, private val placeable: Placeable, private val source: PlacementSource) : (PlacementScope) -> Any? {
    override fun invoke(scope: PlacementScope): Any? {
        // x and y are fixed vals, so every run places the child at the same spot; e.g.
        // PlacementSource(4, 8) always gives 4, 8.
        scope.place(placeable, source.x, source.y)
        return Unit
    }
}

/** Places the measured child at the origin. */
class PlaceableLambda(private val kind: Int, private val placeable: Placeable) : (PlacementScope) -> Any? {
    override fun invoke(scope: PlacementScope): Any? {
        scope.place(placeable, 0, 0)
        return Unit
    }
}
