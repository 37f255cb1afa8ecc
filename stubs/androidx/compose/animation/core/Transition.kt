// Stand-in for Compose animation-core transitions: InfiniteTransition (children follow its play time) and Transition (target states, child animations).
package androidx.compose.animation.core

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** Runs its animations from one shared play time; [tick] feeds frame times, [run] applies them. */
class InfiniteTransition(val label: String) {
    val animations = ArrayList<TransitionAnimationState>()
    private var startNanos = Long.MIN_VALUE
    var playTimeNanos = 0L
        private set

    fun addAnimation(animation: TransitionAnimationState) { animations.add(animation) }
    fun removeAnimation(animation: TransitionAnimationState) { animations.remove(animation) }

    /**
     * No frame clock drives play time here, so frames must be passed in by hand, and the first
     * frame given becomes time zero.
     */
    fun tick(frameTimeNanos: Long) {
        if (startNanos == Long.MIN_VALUE) startNanos = frameTimeNanos
        playTimeNanos = frameTimeNanos - startNanos
        run()
    }

    fun run() { animations.forEach { it.onPlayTimeChanged(playTimeNanos) } }

    /** One animated value of an infinite transition (InfiniteTransition.TransitionAnimationState). */
    @Suppress("UNCHECKED_CAST")
    class TransitionAnimationState(
        val transition: InfiniteTransition,
        var initialValue: Any?,
        var targetValue: Any?,
        val typeConverter: TwoWayConverter<Any?, AnimationVector>,
        var animationSpec: AnimationSpec<Any?>,
        val label: String?,
    ) : State<Any?> {
        private val state = mutableStateOf(initialValue)
        private var animation = TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue)
        override fun getValue(): Any? = state.value
        fun updateValues(initialValue: Any?, targetValue: Any?, animationSpec: AnimationSpec<Any?>) {
            this.initialValue = initialValue; this.targetValue = targetValue; this.animationSpec = animationSpec
            animation = TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue)
        }
        fun onPlayTimeChanged(playTimeNanos: Long) { state.value = animation.getValueFromNanos(playTimeNanos) }
    }
}

class MutableTransitionState<S>(initialState: S) {
    /**
     * Both states are plain fields here, while in Compose they are snapshot state and currentState
     * cannot be set from outside the transition.
     */
    var currentState: S = initialState
    var targetState: S = initialState
}

/** Moves from its current state to the target; child animations follow [playTimeNanos]. */
class Transition<S>(val transitionState: MutableTransitionState<S>, val label: String?) {
    val animations = ArrayList<TransitionAnimationState<*, *>>()
    var isSeeking = false
    var playTimeNanos = 0L
        private set
    val currentState: S get() = transitionState.currentState
    val targetState: S get() = transitionState.targetState

    fun animateTo(targetState: S) {
        if (targetState != transitionState.targetState) { transitionState.targetState = targetState; playTimeNanos = 0L }
    }
    val segment: Segment<S> get() = Segment(currentState, targetState)

    class Segment<S>(val initialState: S, val targetState: S) {
        /** True when this segment runs from this state to [targetState]. */
        infix fun S.isTransitioningTo(targetState: S): Boolean = this == initialState && targetState == this@Segment.targetState
    }

    fun addAnimation(animation: TransitionAnimationState<*, *>) = animations.add(animation)
    fun removeAnimation(animation: TransitionAnimationState<*, *>) = animations.remove(animation)
    fun onTransitionEnd() { transitionState.currentState = transitionState.targetState; playTimeNanos = 0L }

    /** Advances every child animation to [playTimeNanos]; the transition ends once all are finished. */
    fun setPlayTime(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
        animations.forEach { it.onPlayTimeChanged(playTimeNanos) }
        if (animations.all { it.isFinished }) onTransitionEnd()
    }

    inner class TransitionAnimationState<T, V : AnimationVector>(
        initialValue: T,
        initialVelocityVector: V,
        val typeConverter: TwoWayConverter<T, V>,
        val label: String,
    ) : State<T> {
        private val state = mutableStateOf(initialValue)
        private var velocity = initialVelocityVector
        var targetValue: T = initialValue
            private set
        var animation: TargetBasedAnimation<T, V> = TargetBasedAnimation(SpringSpec(), typeConverter, initialValue, initialValue, initialVelocityVector)
            private set
        var isFinished = true
            private set
        override fun getValue(): T = state.value

        fun updateTargetValue(targetValue: T, animationSpec: FiniteAnimationSpec<T>) {
            if (targetValue == this.targetValue) return
            this.targetValue = targetValue
            animation = TargetBasedAnimation(animationSpec, typeConverter, state.value, targetValue, animation.getVelocityVectorFromNanos(playTimeNanos))
            isFinished = false
        }
        fun updateInitialAndTargetValue(initialValue: T, targetValue: T, animationSpec: FiniteAnimationSpec<T>) {
            this.targetValue = targetValue
            animation = TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, velocity)
            state.value = initialValue
            isFinished = false
        }

        fun onPlayTimeChanged(playTimeNanos: Long) {
            state.value = animation.getValueFromNanos(playTimeNanos)
            velocity = animation.getVelocityVectorFromNanos(playTimeNanos)
            isFinished = animation.isFinishedFromNanos(playTimeNanos)
        }
    }
}
