package app.ui2

import kotlin.jvm.internal.Lambda

class FractionProgressLambda(
    @JvmField val start: Float,
    @JvmField val state: SessionDrawerState
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val offset = state.anchors.offset()
        val width = SessionDrawerDefaults.width
        val min = start
        // Maps offset from `start` to 0 onto 0..1. For example, start -300 and offset -150 give
        // 0.5.
        return ((offset - min) / (0.0f - min)).coerceIn(0.0f, 1.0f)
    }
}
