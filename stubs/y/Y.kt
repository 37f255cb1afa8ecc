// Stand-in for Compose animation-core under its R8 names (y.*): points at the androidx.compose.animation.core stand-in; the frame and effect lambdas do animation-core's own work.
package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias r_2 = AnimationVector
typealias o_2 = AnimationVector1D
typealias s1_2 = TwoWayConverter<Any?, AnimationVector>
typealias n_2 = AnimationState<Any?, AnimationVector>
typealias l_2 = AnimationScope<Any?, AnimationVector>
typealias i_2 = Animation<Any?, AnimationVector>
typealias g1_2 = TargetBasedAnimation<Any?, AnimationVector>
typealias m_2 = AnimationSpec<Any?>
typealias b0_2 = FiniteAnimationSpec<Any?>
typealias x_2 = DurationBasedAnimationSpec<Any?>
typealias g0_2 = InfiniteRepeatableSpec<Any?>
typealias r1_2 = TweenSpec<Any?>
typealias q0_2 = KeyframesSpec.KeyframesSpecConfig<Any?>
typealias r0_2 = KeyframesSpec<Any?>
typealias y_2 = Easing
typealias d_2 = Animatable<Any?, AnimationVector>
typealias m0 = InfiniteTransition
typealias h0_2 = InfiniteTransition.TransitionAnimationState
typealias p1_2 = Transition<Any?>

/** VectorConverters: a is Float <-> AnimationVector1D. */
@Suppress("UNCHECKED_CAST")
object t1_2 {
    @JvmField val a: s1_2 = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.a }) as s1_2
}

/** Hands an infinite animation's next frame to the context's InfiniteAnimationPolicy (one that throws ends the animation); the frame then runs on the clock. */
object j_2 {
    @JvmStatic suspend fun f(policy: Any?) { (policy as v1.InfiniteAnimationPolicy?)?.onInfiniteOperation { } }
}

/** Advances [scope] to [frameTimeNanos] (a zero scale jumps to the end), copies it into [state], then calls [block]. */
internal fun doAnimationFrame(scope: l_2, frameTimeNanos: Long, durationScale: Float, animation: i_2, state: n_2, block: Function1<Any?, Any?>) {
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

/** First frame: builds the scope at the frame's time, stores it in ref.a and runs that frame. */
class e1_2(
    private val ref: kotlin.jvm.internal.w_2, private val initialValue: Any?, private val animation: i_2,
    private val initialVelocity: AnimationVector, private val state: n_2, private val durationScale: Float,
    private val block: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val frame = p1 as Long
        val scope = l_2(initialValue, animation.typeConverter, initialVelocity, frame, animation.targetValue, frame, d1_2(1, state))
        doAnimationFrame(scope, frame, durationScale, animation, state, block)
        ref.a = scope
        return Unit
    }
}

/** Later frames: advances the scope in ref.a. */
class f1_2(
    private val ref: kotlin.jvm.internal.w_2, private val durationScale: Float, private val animation: i_2,
    private val state: n_2, private val block: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        doAnimationFrame(ref.a as l_2, p1 as Long, durationScale, animation, state, block)
        return Unit
    }
}

/** kind 1: a scope's onCancel, which stops the state it drives. */
class d1_2(private val kind: Int, private val state: n_2) : Function0<Unit> {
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
            val scope = p1 as l_2
            (a as Function2<Any?, Any?, Any?>).invoke(scope.value, (b as s1_2).b(scope.velocityVector))
        }
        1 -> {
            val transition = a as m0
            val animation = b as h0_2
            transition.addAnimation(animation)
            DisposableEffectResult { transition.removeAnimation(animation) }
        }
        else -> {
            val deferred = b as i1_2
            DisposableEffectResult { deferred.c.value?.let { (a as p1_2).removeAnimation(it.a) }; deferred.c.value = null }
        }
    }
}

/** SideEffect that hands new values and spec to the infinite transition's animation. */
@Suppress("UNCHECKED_CAST")
class n0(private val initialValue: Any?, private val animation: h0_2, private val targetValue: Any?, private val spec: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        if (initialValue != animation.initialValue || targetValue != animation.targetValue) {
            animation.updateValues(initialValue, targetValue, spec as AnimationSpec<Any?>)
        }
        return Unit
    }
}

/** Transition.DeferredAnimation: c holds its data once set up, d is the transition. */
class i1_2(@JvmField val d: p1_2, @JvmField val typeConverter: s1_2, @JvmField val label: String?) {
    @JvmField val c: MutableState<h1_2?> = mutableStateOf(null)
}

/** The deferred animation's data: a the child animation, b the spec by segment, c the value by state. */
class h1_2(
    @JvmField val a: Transition<Any?>.TransitionAnimationState<Any?, AnimationVector>,
    @JvmField val b: Function1<Any?, Any?>,
    @JvmField val c: Function1<Any?, Any?>,
)
