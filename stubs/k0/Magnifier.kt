// Stand-in for Compose foundation text's magnifier helpers under their short names (k0.r_2 constants and Offset converter, k0.q_2 the effect that moves the animated centre to the target).
package k0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/** An Offset as a two-value animation vector. */
class OffsetVector(@JvmField var x: Float, @JvmField var y: Float) : AnimationVector() {
    override fun get(index: Int) = if (index == 0) x else y
    override fun set(index: Int, value: Float) { if (index == 0) x = value else y = value }
    override val size get() = 2
    override fun newVector(): AnimationVector = OffsetVector(0f, 0f)
    override fun reset() { x = 0f; y = 0f }
}

object r_2 {
    /** The magnifier's animation duration (ms). */
    @JvmField val a = 150
    /** Offset.VectorConverter. */
    @JvmField val UnspecifiedSafeOffsetVectorConverter: TwoWayConverter<Any?, AnimationVector> = TwoWayConverter(
        { OffsetVector(e1.c_2.x((it as e1.c_2).a), e1.c_2.y(it.a)) },
        { e1.c_2(e1.c_2.pack((it as OffsetVector).x, it.y)) },
    )
    /** The visibility threshold: one pixel each way. */
    @JvmField val OffsetDisplacementThreshold: Long = e1.c_2.pack(1f, 1f)
}

/** LaunchedEffect block: the animated centre follows the target state (here it snaps to it). */
class q_2(private val target: androidx.compose.runtime.State<Any?>, private val animatable: Animatable<Any?, AnimationVector>, private val continuation: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val value = target.value as e1.c_2
        if (fp.f0_2.isSpecified(value.a)) animatable.snapTo(value)
        return Unit
    }
}
