// Stand-in for Compose foundation's BringIntoView responder (a0.f_2): the viewport size and the scroll that brings a rect into it.
package a0

import kotlin.math.abs

/** [viewportSize] is packed as IntSize (width high, height low). */
class f_2(@JvmField var viewportSize: Long) {
    /** The offset to scroll by so that [rect] shows within a viewport of [size]. */
    fun relocationOffset(size: Long, rect: e1.d_2): Long {
        val w = (size ushr 32).toInt().toFloat(); val h = size.toInt().toFloat()
        return e1.c_2.pack(axis(rect.left, rect.right, w), axis(rect.top, rect.bottom, h))
    }

    private fun axis(leading: Float, trailing: Float, size: Float): Float = when {
        leading >= 0 && trailing <= size -> 0f
        leading < 0 && trailing > size -> 0f
        abs(leading) < abs(trailing - size) -> leading
        else -> trailing - size
    }
}
