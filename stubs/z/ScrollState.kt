// Stand-in for Compose foundation's ScrollState under its short name (z.u2_2): position and maximum, moved by scroll calls (no animation frames).
package z

import androidx.compose.runtime.MutableIntState

class u2_2(initial: Int) {
    /** value and maxValue. */
    @JvmField val current = MutableIntState(initial)
    @JvmField val limit = MutableIntState(Int.MAX_VALUE)

    /** Saver: the position. */
    fun toSavedState(): Int = current.intValue()

    /** Moves the position by [delta], kept within 0..limit; returns the distance consumed. */
    fun scrollBy(delta: Float): Float {
        val target = (current.intValue() + delta).coerceIn(0f, limit.intValue().toFloat())
        val consumed = target - current.intValue()
        // This rounds without carrying the fraction, while Compose's ScrollState keeps the
        // remainder for the next scroll.
        current.setValue(Math.round(target))
        return consumed
    }

    suspend fun animateScrollBy(delta: Float): Float = scrollBy(delta)
}
