// Stand-in for Compose UI's Placeable.PlacementScope: places a placeable at a position (also s1.PlacementScope).
package app.measure

open class PlacementScopeRef {
    /**
     * Only sets the position; Compose's placeWithLayer also gives the placeable a graphics layer.
     */
    fun placeWithLayer(placeable: s1.Placeable, x: Int, y: Int) { placeable.x = x; placeable.y = y }
    fun place(placeable: s1.Placeable, x: Int, y: Int) = placeWithLayer(placeable, x, y)
}
