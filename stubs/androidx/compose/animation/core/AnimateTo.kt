// Stand-in for Compose animation-core's Animatable(Float), animateTo on the frame clock, tween() and FastOutLinearInEasing.
package androidx.compose.animation.core

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.coroutineContext

@JvmField val FastOutLinearInEasing: Easing = CubicBezierEasing(0.4f, 0f, 1f, 1f)

fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, VectorConverters.FloatToVector, visibilityThreshold)

/** Runs the animation to [targetValue] one frame of the context's clock at a time; the value follows the spec. */
suspend fun <T, V : AnimationVector> Animatable<T, V>.animateTo(targetValue: T, animationSpec: AnimationSpec<T> = SpringSpec()) {
    val clock = coroutineContext[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext.")
    val animation = TargetBasedAnimation(animationSpec, typeConverter, value, targetValue, state.velocityVector)
    val start = clock.withFrameNanos { it }
    state.isRunning = true
    try {
        while (true) {
            // Play time is the raw frame delta; Compose divides it by the context's
            // MotionDurationScale factor, ignored here.
            val playTime = clock.withFrameNanos { it } - start
            state.value = animation.getValueFromNanos(playTime)
            if (animation.isFinishedFromNanos(playTime)) break
        }
    } finally {
        state.isRunning = false
    }
}
