// Stand-in for Compose UI layout under its short names (s1.*): MeasureScope (n0), Measurable (j0_2), Placeable, placement scopes and MeasureResult (l0_2).
package s1

import app.measure.PlacementScopeRef

/** Placeable: width and height are the size it takes; measuredWidth() and measuredHeight() its measured size. */
open class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var x = 0
    @JvmField var y = 0
    fun measuredWidth(): Int = width
    fun measuredHeight(): Int = height
}

/** Placement scope: the one under app.measure's name. */
typealias PlacementScope = PlacementScopeRef

/** Measurable: measure(constraints) measures it under packed constraints. */
fun interface j0_2 {
    fun measure(constraints: Long): Placeable
}

/** MeasureResult: size, alignment lines and the block that places the children. */
class l0_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val lines: Map<Any?, Any?>, @JvmField val placement: Function1<Any?, Any?>) {
    fun placeChildren(scope: PlacementScope) { placement.invoke(scope) }
}

/** MeasureScope: roundToPx rounds dp to px; layout(width, height, lines, placement) gives the result. */
open class n0(@JvmField val density: Float = 1f) {
    fun roundToPx(dp: Float): Int = Math.round(dp * density)
    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, lines: Map<Any?, Any?>, placement: Function1<*, Any?>): l0_2 = l0_2(width, height, lines, placement as Function1<Any?, Any?>)
}

/** LayoutCoordinates: the position in its parent, packed as an Offset. */
open class v_2(@JvmField val positionInParent: Long) {
    open fun isValid(): Boolean = true
}
