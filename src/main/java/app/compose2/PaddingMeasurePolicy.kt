/*
 * Measures one child, then reports a size smaller (kind 0) or larger (other kinds) on each axis by
 * twice z.k0_2.MaxSupportedElevation in pixels. z.k_2 places the child.
 */
package app.compose2

class PaddingMeasurePolicy(
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        measure(first as s1.n0, second as s1.j0_2, (third as n2.a_2).value)

    fun measure(scope: s1.n0, measurable: s1.j0_2, constraints: Long): s1.l0_2 {
        val measured = measurable.measure(constraints)
        val padding = scope.roundToPx(z.k0_2.MaxSupportedElevation * 2)
        return when (kind) {
            // Child 100 by 60 and padding 8: kind 0 reports 92 by 52, kind 1 reports 108 by 68.
            0 -> scope.layout(measured.measuredWidth() - padding, measured.measuredHeight() - padding, emptyMap(), z.k_2(measured, padding, 0))
            else -> scope.layout(measured.width + padding, measured.height + padding, emptyMap(), z.k_2(measured, padding, 1))
        }
    }

    companion object {
        @JvmField
        val shrinkInstance = PaddingMeasurePolicy(0)

        @JvmField
        val growInstance = PaddingMeasurePolicy(1)
    }
}
