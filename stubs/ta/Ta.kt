// Stand-in for Kotlin's ranges helpers under their R8 name (ta.d_2): coerceIn.
package ta

object d_2 {
    @JvmStatic fun W(value: Float, range: ClosedFloatingPointRange<Float>): Float = value.coerceIn(range)
}
