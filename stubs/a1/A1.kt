// Stand-in for Compose UI under its short names (a1.*): Modifier's companion, alignments and keys, MotionDurationScale.
package a1

import androidx.compose.ui.Alignment
import kotlin.coroutines.CoroutineContext

/** Modifier.Companion: the empty modifier. */
object l_2 {
    @JvmField val Companion: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** MotionDurationScale: scales animation durations by scaleFactor. */
interface p_2 : CoroutineContext.Element {
    fun scaleFactor(): Float
    override val key: CoroutineContext.Key<*> get() = a_2.MotionDurationScaleKey
}

/** Alignment constants and the MotionDurationScale key. */
object a_2 {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val J: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    /**
     * A key of its own: elements under Compose's MotionDurationScale.Key are not found with it,
     * nor the reverse.
     */
    @JvmField val MotionDurationScaleKey = object : CoroutineContext.Key<p_2> {}
}
