// Stand-in for Compose UI under its short names (a1.*): Modifier's companion, alignments and keys, MotionDurationScale.
package a1

import androidx.compose.ui.Alignment
import kotlin.coroutines.CoroutineContext

/** Modifier.Companion: c is the empty modifier. */
object l_2 {
    @JvmField val c: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** Scales animation durations; n is scaleFactor. */
interface p_2 : CoroutineContext.Element {
    fun n(): Float
    override val key: CoroutineContext.Key<*> get() = a_2.O
}

/** Alignment constants and the MotionDurationScale key. */
object a_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val d: Alignment = Alignment.Center
    @JvmField val I: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val J: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val L: Alignment.Horizontal = Alignment.Start
    @JvmField val O = object : CoroutineContext.Key<p_2> {}
}
