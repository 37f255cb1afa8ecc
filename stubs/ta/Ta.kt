// Stand-in for Kotlin's ranges helpers under their short name (ta.d_2): coerceIn.
package ta

object d_2 {
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Float, range: ClosedFloatingPointRange<Float>): Float = value.coerceIn(range)
}
