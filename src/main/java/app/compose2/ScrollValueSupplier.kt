/*
 * Answers scroll queries over one scroll snapshot, with kind choosing the answer; every result is
 * computed from current and limit at the moment of the call, so nothing is cached.
 */
package app.compose2

import androidx.compose.ui.unit.Dp

import kotlin.jvm.internal.Lambda

/**
 * Kind 0 returns the current index as a Float and kind 1 returns the limit. Kind 2 reports whether
 * current is above 0, kind 3 whether current is below the limit, and any other kind returns a
 * padding.
 */
class ScrollValueSupplier(val owner: ScrollSnapshot, val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    fun canScroll(): Boolean {
        val snapshot = this.owner
        when (this.kind) {
            2 -> {
                // An index of 0 means scrolling back is not possible, e.g. current 0 gives false.
                return snapshot.current.intValue() > 0
            }

            else -> {
                // Reached for kind 3 and any kind other than 2; e.g. current 4 with limit 10 gives
                // true, and current 10 with limit 10 gives false.
                return snapshot.current.intValue() < snapshot.limit.intValue()
            }
        }
    }

    override fun invoke(): Any? {
        val snapshot = this.owner
        when (kind) {
            0 -> {
                val value: Float
                when (kind) {
                    // For kind 0, current 3 gives 3f.
                    0 -> value = snapshot.current.intValue().toFloat()
                    else -> value = snapshot.limit.intValue().toFloat()
                }
                return value
            }

            1 -> {
                val value: Float
                when (kind) {
                    // kind is 1 here, so the else arm runs: limit 10 gives 10f.
                    0 -> value = snapshot.current.intValue().toFloat()
                    else -> value = snapshot.limit.intValue().toFloat()
                }
                return value
            }

            2 -> {
                return this.canScroll()
            }

            3 -> {
                return this.canScroll()
            }

            else -> {
                // For example, current 3 gives 8f padding and current 0 gives 0f.
                val padding = if (snapshot.current.intValue() > 0) 8f else 0f
                // Wrapped as Dp, so the caller gets a density-independent length rather than a raw
                // Float.
                return Dp(padding)
            }
        }
    }
}
