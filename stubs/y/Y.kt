// Stand-in for Compose animation-core under its short names (y.*): the Float converter and the frame and effect lambdas, which do animation-core's own work.
package y

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** VectorConverters: Float <-> AnimationVector1D. */
@Suppress("UNCHECKED_CAST")
object t1_2 {
    @JvmField val FloatToVector: TwoWayConverter<Any?, AnimationVector> = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.value }) as TwoWayConverter<Any?, AnimationVector>
}

/** Hands an infinite animation's next frame to the context's InfiniteAnimationPolicy (one that throws ends the animation); the frame then runs on the clock. */
object j_2 {
    @JvmStatic suspend fun f(policy: Any?) { (policy as v1.InfiniteAnimationPolicy?)?.onInfiniteOperation { } }
}

/** Advances [scope] to [frameTimeNanos] (a zero scale jumps to the end), copies it into [state], then calls [block]. */
internal fun doAnimationFrame(scope: AnimationScope<Any?, AnimationVector>, frameTimeNanos: Long, durationScale: Float, animation: Animation<Any?, AnimationVector>, state: AnimationState<Any?, AnimationVector>, block: Function1<Any?, Any?>) {
    val playTimeNanos = if (durationScale == 0f) animation.durationNanos
    else ((frameTimeNanos - scope.startTimeNanos) / durationScale).toLong()
    scope.lastFrameTimeNanos = frameTimeNanos
    scope.value = animation.getValueFromNanos(playTimeNanos)
    scope.velocityVector = animation.getVelocityVectorFromNanos(playTimeNanos)
    if (animation.isFinishedFromNanos(playTimeNanos)) {
        scope.finishedTimeNanos = scope.lastFrameTimeNanos
        scope.isRunning = false
    }
    state.value = scope.value
    for (i in 0 until state.velocityVector.size) state.velocityVector[i] = scope.velocityVector[i]
    state.finishedTimeNanos = scope.finishedTimeNanos
    state.lastFrameTimeNanos = scope.lastFrameTimeNanos
    state.isRunning = scope.isRunning
    block.invoke(scope)
}

/** First frame: builds the scope at the frame's time, stores it in ref.element and runs that frame. */
class e1_2(
    private val ref: kotlin.jvm.internal.w_2, private val initialValue: Any?, private val animation: Animation<Any?, AnimationVector>,
    private val initialVelocity: AnimationVector, private val state: AnimationState<Any?, AnimationVector>, private val durationScale: Float,
    private val block: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val frame = p1 as Long
        val scope = AnimationScope<Any?, AnimationVector>(initialValue, animation.typeConverter, initialVelocity, frame, animation.targetValue, frame, d1_2(1, state))
        doAnimationFrame(scope, frame, durationScale, animation, state, block)
        ref.element = scope
        return Unit
    }
}

/** Later frames: advances the scope in ref.element. */
class f1_2(
    private val ref: kotlin.jvm.internal.w_2, private val durationScale: Float, private val animation: Animation<Any?, AnimationVector>,
    private val state: AnimationState<Any?, AnimationVector>, private val block: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        doAnimationFrame(ref.element as AnimationScope<Any?, AnimationVector>, p1 as Long, durationScale, animation, state, block)
        return Unit
    }
}

/** kind 1: a scope's onCancel, which stops the state it drives. */
class d1_2(private val kind: Int, private val state: AnimationState<Any?, AnimationVector>) : Function0<Unit> {
    override fun invoke() { state.isRunning = false }
}

/**
 * kind 0: the frame block of animate(), calling block(value, velocity);
 * kind 1: DisposableEffect adding the animation to the infinite transition until disposed;
 * kind 3: DisposableEffect that drops the deferred animation's data when disposed.
 */
@Suppress("UNCHECKED_CAST")
class a1_2(private val kind: Int, private val a: Any?, private val b: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as AnimationScope<Any?, AnimationVector>
            (a as Function2<Any?, Any?, Any?>).invoke(scope.value, (b as TwoWayConverter<Any?, AnimationVector>).convertFromVector(scope.velocityVector))
        }
        1 -> {
            val transition = a as InfiniteTransition
            val animation = b as InfiniteTransition.TransitionAnimationState
            transition.addAnimation(animation)
            DisposableEffectResult { transition.removeAnimation(animation) }
        }
        else -> {
            val deferred = b as i1_2
            DisposableEffectResult { deferred.data.value?.let { (a as Transition<Any?>).removeAnimation(it.animation) }; deferred.data.value = null }
        }
    }
}

/** SideEffect that hands new values and spec to the infinite transition's animation. */
@Suppress("UNCHECKED_CAST")
class n0(private val initialValue: Any?, private val animation: InfiniteTransition.TransitionAnimationState, private val targetValue: Any?, private val spec: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        if (initialValue != animation.initialValue || targetValue != animation.targetValue) {
            animation.updateValues(initialValue, targetValue, spec as AnimationSpec<Any?>)
        }
        return Unit
    }
}

/** Transition.DeferredAnimation: data holds its data once set up. */
class i1_2(@JvmField val transition: Transition<Any?>, @JvmField val typeConverter: TwoWayConverter<Any?, AnimationVector>, @JvmField val label: String?) {
    @JvmField val data: MutableState<h1_2?> = mutableStateOf(null)
}

/** The deferred animation's data: the child animation, the spec by segment, the value by state. */
class h1_2(
    @JvmField val animation: Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>,
    @JvmField val transitionSpec: Function1<Any?, Any?>,
    @JvmField val targetValueByState: Function1<Any?, Any?>,
)
