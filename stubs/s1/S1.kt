// Stand-in for Compose UI layout under its short names (s1.*): MeasureScope (n0), Measurable (j0_2), Placeable, placement scopes and MeasureResult (l0_2).
package s1

import app.measure.PlacementScopeRef

/** Placeable: a (width) and b (height) are the size it takes; Y()/V() its measured size. */
open class Placeable(@JvmField val a: Int, @JvmField val b: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
    fun Y(): Int = a
    fun V(): Int = b
}

/** Placement scope: the one under app.measure's name. */
typealias PlacementScope = PlacementScopeRef

/** Measurable: b(constraints) measures it under packed constraints. */
fun interface j0_2 {
    fun b(constraints: Long): Placeable
}

/** MeasureResult: size, alignment lines and the block that places the children. */
class l0_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val lines: Map<Any?, Any?>, @JvmField val placement: Function1<Any?, Any?>) {
    fun placeChildren(scope: PlacementScope) { placement.invoke(scope) }
}

/** MeasureScope: P rounds dp to px; A is layout(width, height, lines, placement). */
open class n0(@JvmField val density: Float = 1f) {
    fun P(dp: Float): Int = Math.round(dp * density)
    @Suppress("UNCHECKED_CAST")
    fun A(width: Int, height: Int, lines: Map<Any?, Any?>, placement: Function1<*, Any?>): l0_2 = l0_2(width, height, lines, placement as Function1<Any?, Any?>)
}

/** LayoutCoordinates: a is the position in its parent, packed as an Offset. */
open class v_2(@JvmField val a: Long) {
    open fun isValid(): Boolean = true
}
