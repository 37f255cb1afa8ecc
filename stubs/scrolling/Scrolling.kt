// Stand-in for Compose foundation's bring-into-view scroll: the node's reverse flag and a scroll that consumes up to its bounds.
package scrolling

class ScrollRequestNode(@JvmField val reversed: Boolean)

/** Scrolls a position held in [min, max]; scrollBy returns the part of the delta consumed. */
class ScrollAnimation(var position: Float, private val min: Float, private val max: Float) {
    fun scrollBy(delta: Float): Float {
        val next = (position + delta).coerceIn(min, max)
        val consumed = next - position
        position = next
        return consumed
    }
}
