// Stand-in for Compose ui layout measuring under R8 names (s1.*): measure scope (n0), measurable (j0_2), placeable, placement scope and measure result (l0_2).
package s1

/** A measured child: a width, b height. */
class Placeable(@JvmField val a: Int, @JvmField val b: Int)

/** Places children: each placed child with its position. */
class PlacementScope {
    val placed = ArrayList<Triple<Placeable, Int, Int>>()
    fun place(placeable: Placeable, x: Int, y: Int) { placed.add(Triple(placeable, x, y)) }
}

/** A layout result: its size, alignment lines and how it places its children. */
class l0_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<*, *>, @JvmField val placement: (PlacementScope) -> Any?) {
    fun placeChildren(scope: PlacementScope) { placement(scope) }
}

/** A child to measure; b measures it under packed constraints. */
fun interface j0_2 {
    fun b(constraints: Long): Placeable
}

/** The measure scope; A makes the layout result. */
open class n0 {
    @Suppress("UNCHECKED_CAST")
    fun A(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any): l0_2 = l0_2(width, height, alignmentLines, placement as (PlacementScope) -> Any?)
}
