/*
 * Returns the drawer's progress from start toward offset 0, clamped to 0..1. For example, start
 * -300 with offset -150 gives 0.5.
 */
package app.ui2

import kotlin.jvm.internal.Lambda

class FractionProgressLambda(
    @JvmField val start: Float,
    @JvmField val state: SessionDrawerState
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val offset = state.anchors.offset()
        return ((offset - start) / (0.0f - start)).coerceIn(0.0f, 1.0f)
    }
}
