// Stand-in for Compose animation-core: vectors, converters, specs (spring, tween, keyframes, infinite repeat) with their real maths, animations and states.
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

abstract class AnimationVector {
    abstract operator fun get(index: Int): Float
    abstract operator fun set(index: Int, value: Float)
    abstract val size: Int
    abstract fun newVector(): AnimationVector
    abstract fun reset()
}

class AnimationVector1D(@JvmField var value: Float) : AnimationVector() {
    override fun get(index: Int) = if (index == 0) value else 0f
    override fun set(index: Int, value: Float) { if (index == 0) this.value = value }
    override val size get() = 1
    override fun newVector(): AnimationVector = AnimationVector1D(0f)
    override fun reset() { value = 0f }
    override fun equals(other: Any?) = other is AnimationVector1D && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "AnimationVector1D: $value"
}

open class TwoWayConverter<T, V : AnimationVector>(@JvmField val convertToVector: (T) -> V, @JvmField val convertFromVector: (V) -> T)

fun interface Easing { fun transform(fraction: Float): Float }

class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float) = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t
    override fun transform(fraction: Float): Float {
        // Out-of-range fractions are clamped to 0 or 1 here, where Compose's CubicBezierEasing
        // returns them unchanged.
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var lo = 0f; var hi = 1f
        repeat(40) { val mid = (lo + hi) / 2; if (bezier(a, c, mid) < fraction) lo = mid else hi = mid }
        return bezier(b, d, (lo + hi) / 2)
    }
}

@JvmField val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
@JvmField val LinearEasing: Easing = Easing { it }
@JvmField val LinearOutSlowInEasing: Easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)

/** One component's motion from start to end with an initial velocity. */
interface FloatMotion {
    fun durationNanos(start: Float, end: Float, v0: Float): Long
    fun value(t: Long, start: Float, end: Float, v0: Float): Float
    fun velocity(t: Long, start: Float, end: Float, v0: Float): Float =
        if (t <= 0) v0 else (value(t, start, end, v0) - value(t - 1_000_000L, start, end, v0)) * 1000f
}

interface AnimationSpec<T> {
    val isInfinite: Boolean get() = false
    /** The per-component motion, with the converter for specs that hold values (keyframes). */
    fun motion(index: Int, converter: TwoWayConverter<T, *>): FloatMotion
}

interface FiniteAnimationSpec<T> : AnimationSpec<T>
interface DurationBasedAnimationSpec<T> : FiniteAnimationSpec<T>

/** A damped spring: stiffness k, damping ratio z; settles when within [visibilityThreshold]. */
class SpringSpec<T>(
    @JvmField val dampingRatio: Float = 1f,
    @JvmField val stiffness: Float = 1500f,
    @JvmField val visibilityThreshold: T? = null,
) : FiniteAnimationSpec<T> {
    override fun motion(index: Int, converter: TwoWayConverter<T, *>): FloatMotion {
        val threshold = visibilityThreshold?.let { (converter.convertToVector as (T) -> AnimationVector)(it)[index] } ?: 0.01f
        return SpringMotion(dampingRatio, stiffness, threshold)
    }
}

class SpringMotion(private val z: Float, stiffness: Float, private val threshold: Float) : FloatMotion {
    private val w = sqrt(stiffness.toDouble())
    /** Displacement and velocity at [t] seconds. */
    private fun state(t: Double, x0: Double, v0: Double): Pair<Double, Double> = when {
        z > 1f -> {
            val s = sqrt(z * z - 1.0)
            val r1 = -w * (z - s); val r2 = -w * (z + s)
            val c2 = (v0 - r1 * x0) / (r2 - r1); val c1 = x0 - c2
            Pair(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
        }
        z == 1f -> {
            val b = v0 + w * x0
            val e = exp(-w * t)
            Pair((x0 + b * t) * e, (b - w * (x0 + b * t)) * e)
        }
        else -> {
            val wd = w * sqrt(1.0 - z * z)
            val b = (v0 + z * w * x0) / wd
            val e = exp(-z * w * t)
            val x = e * (x0 * cos(wd * t) + b * sin(wd * t))
            Pair(x, -z * w * x + e * (-x0 * wd * sin(wd * t) + b * wd * cos(wd * t)))
        }
    }
    override fun durationNanos(start: Float, end: Float, v0: Float): Long {
        var ms = 0L
        // Steps one millisecond at a time and stops at 60 s, so a spring still moving then jumps
        // to end at that point; Compose estimates the settle time in closed form, with no such
        // limit.
        while (ms < 60_000L) {
            val (x, v) = state(ms / 1000.0, (start - end).toDouble(), v0.toDouble())
            if (Math.abs(x) < threshold && Math.abs(v) < threshold) break
            ms++
        }
        return ms * 1_000_000L
    }
    override fun value(t: Long, start: Float, end: Float, v0: Float): Float =
        if (t >= durationNanos(start, end, v0)) end else (end + state(t / 1e9, (start - end).toDouble(), v0.toDouble()).first).toFloat()
    override fun velocity(t: Long, start: Float, end: Float, v0: Float): Float =
        if (t >= durationNanos(start, end, v0)) 0f else state(t / 1e9, (start - end).toDouble(), v0.toDouble()).second.toFloat()
}

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

/** Jumps to the end value after [delay] ms. */
class SnapSpec<T>(@JvmField val delay: Int = 0) : DurationBasedAnimationSpec<T> {
    override fun motion(index: Int, converter: TwoWayConverter<T, *>): FloatMotion = object : FloatMotion {
        override fun durationNanos(start: Float, end: Float, v0: Float) = delay * 1_000_000L
        override fun value(t: Long, start: Float, end: Float, v0: Float) = if (t >= delay * 1_000_000L) end else start
    }
}

/** durationMillis of easing from start to end, after delayMillis. */
class TweenSpec<T>(
    @JvmField val durationMillis: Int = 300,
    @JvmField val delay: Int = 0,
    @JvmField val easing: Easing = FastOutSlowInEasing,
) : DurationBasedAnimationSpec<T> {
    override fun motion(index: Int, converter: TwoWayConverter<T, *>): FloatMotion = object : FloatMotion {
        override fun durationNanos(start: Float, end: Float, v0: Float) = (delay + durationMillis) * 1_000_000L
        override fun value(t: Long, start: Float, end: Float, v0: Float): Float {
            val play = (t / 1_000_000L - delay).coerceIn(0L, durationMillis.toLong())
            val fraction = if (durationMillis == 0) 1f else play.toFloat() / durationMillis
            return start + (end - start) * easing.transform(fraction)
        }
    }
}

class KeyframesSpec<T>(@JvmField val config: KeyframesSpecConfig<T>) : DurationBasedAnimationSpec<T> {
    class KeyframesSpecConfig<T> {
        @JvmField var durationMillis: Int = 300
        @JvmField var delayMillis: Int = 0
        @JvmField val keyframes = sortedMapOf<Int, T>()
        /**
         * Returns the value, so no easing can follow and every segment is linear, where Compose's
         * at returns a KeyframeEntity that takes a per-keyframe easing.
         */
        infix fun T.at(timeStamp: Int): T { keyframes[timeStamp] = this; return this }
    }

    @Suppress("UNCHECKED_CAST")
    override fun motion(index: Int, converter: TwoWayConverter<T, *>): FloatMotion = object : FloatMotion {
        override fun durationNanos(start: Float, end: Float, v0: Float) = (config.delayMillis + config.durationMillis) * 1_000_000L
        override fun value(t: Long, start: Float, end: Float, v0: Float): Float {
            val ms = (t / 1_000_000L - config.delayMillis).coerceIn(0L, config.durationMillis.toLong()).toInt()
            val points = sortedMapOf(0 to start, config.durationMillis to end)
            config.keyframes.forEach { (time, v) -> points[time] = (converter.convertToVector as (T) -> AnimationVector)(v)[index] }
            val before = points.headMap(ms + 1).lastKey()
            val after = points.tailMap(ms).firstKey()
            if (before == after) return points[before]!!
            val f = (ms - before).toFloat() / (after - before)
            return points[before]!! + (points[after]!! - points[before]!!) * f
        }
    }
}

/** mode 1 restarts each iteration, 2 plays every other one in reverse. */
class InfiniteRepeatableSpec<T>(
    @JvmField val animation: DurationBasedAnimationSpec<T>,
    @JvmField val repeatMode: Int = 1,
    @JvmField val initialStartOffset: Long = 0L,
) : AnimationSpec<T> {
    override val isInfinite get() = true
    override fun motion(index: Int, converter: TwoWayConverter<T, *>): FloatMotion {
        val inner = animation.motion(index, converter)
        return object : FloatMotion {
            override fun durationNanos(start: Float, end: Float, v0: Float) = Long.MAX_VALUE
            override fun value(t: Long, start: Float, end: Float, v0: Float): Float {
                val each = inner.durationNanos(start, end, v0)
                if (each <= 0L) return end
                // The offset always skips ahead into the cycle; Compose's StartOffset defaults to
                // the Delay type, which instead holds the start value for that time.
                val play = t + initialStartOffset * 1_000_000L
                val iteration = play / each
                val within = play % each
                val time = if (repeatMode == 2 && iteration % 2 == 1L) each - within else within
                return inner.value(time, start, end, v0)
            }
        }
    }
}

interface Animation<T, V : AnimationVector> {
    val durationNanos: Long
    val isInfinite: Boolean
    val typeConverter: TwoWayConverter<T, V>
    val targetValue: T
    fun getValueFromNanos(playTimeNanos: Long): T
    fun getVelocityVectorFromNanos(playTimeNanos: Long): V
    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}

@Suppress("UNCHECKED_CAST")
class TargetBasedAnimation<T, V : AnimationVector>(
    private val spec: AnimationSpec<T>,
    override val typeConverter: TwoWayConverter<T, V>,
    val initialValue: T,
    override val targetValue: T,
    initialVelocityVector: V? = null,
) : Animation<T, V> {
    private val start = typeConverter.convertToVector(initialValue)
    private val end = typeConverter.convertToVector(targetValue)
    private val v0 = initialVelocityVector ?: (start.newVector() as V)
    private val motions = List(start.size) { spec.motion(it, typeConverter) }
    override val isInfinite get() = spec.isInfinite
    override val durationNanos: Long =
        if (spec.isInfinite) Long.MAX_VALUE else motions.indices.maxOfOrNull { motions[it].durationNanos(start[it], end[it], v0[it]) } ?: 0L
    override fun getValueFromNanos(playTimeNanos: Long): T {
        val v = start.newVector() as V
        for (i in motions.indices) v[i] = motions[i].value(playTimeNanos, start[i], end[i], v0[i])
        return typeConverter.convertFromVector(v)
    }
    override fun getVelocityVectorFromNanos(playTimeNanos: Long): V {
        val v = start.newVector() as V
        for (i in motions.indices) v[i] = motions[i].velocity(playTimeNanos, start[i], end[i], v0[i])
        return v
    }
}

/** valueState holds the value. */
class AnimationState<T, V : AnimationVector>(
    @JvmField val typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocityVector: V? = null,
    @JvmField var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE,
    @JvmField var isRunning: Boolean = false,
) {
    @JvmField val valueState: MutableState<T> = mutableStateOf(initialValue)
    @Suppress("UNCHECKED_CAST")
    @JvmField var velocityVector: V = initialVelocityVector ?: (typeConverter.convertToVector(initialValue).newVector() as V)
    var value: T get() = valueState.value; set(v) { valueState.value = v }
}

/** One run of an animation: isRunningState holds the running flag; onCancel runs on cancel(). */
class AnimationScope<T, V : AnimationVector>(
    initialValue: T,
    @JvmField val typeConverter: TwoWayConverter<T, V>,
    initialVelocityVector: V,
    @JvmField var lastFrameTimeNanos: Long,
    @JvmField val targetValue: T,
    @JvmField val startTimeNanos: Long,
    private val onCancel: () -> Unit,
) {
    @JvmField val isRunningState: MutableState<Boolean> = mutableStateOf(true)
    var value: T = initialValue
    var velocityVector: V = initialVelocityVector
    var finishedTimeNanos: Long = Long.MIN_VALUE
    var isRunning: Boolean get() = isRunningState.value; set(v) { isRunningState.value = v }
    fun cancelAnimation() { isRunning = false; onCancel() }
}

@Suppress("UNCHECKED_CAST")
class Animatable<T, V : AnimationVector>(initialValue: T, @JvmField val typeConverter: TwoWayConverter<T, V>, @JvmField val visibilityThreshold: T? = null) {
    /**
     * snapTo writes this state directly, without suspending, bounds or stopping a running
     * animateTo, which overwrites it on its next frame; Compose's snapTo ends the running
     * animation first.
     */
    @JvmField val state = AnimationState(typeConverter, initialValue)
    /** The animated value as a State. */
    fun asState(): androidx.compose.runtime.State<T> = state.valueState

    /** Animatable(initialValue, typeConverter, visibilityThreshold) with its defaults mask. */
    constructor(initialValue: T, typeConverter: TwoWayConverter<T, V>, visibilityThreshold: T?, defaults: Int) : this(initialValue, typeConverter, visibilityThreshold)

    /** snapTo: the value becomes [target] at once. */
    fun snapTo(target: T) { state.value = target }
    val value: T get() = state.value
}

object VectorConverters {
    @JvmField val FloatToVector: TwoWayConverter<Float, AnimationVector1D> = TwoWayConverter({ AnimationVector1D(it) }, { it.value })
}
