// Stand-in for Kotlin's coerceIn under its R8 name (ta.d_2.T).
package ta

object d_2 {
    @JvmStatic fun T(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
