/*
 * Scrolls a scroll state by an offset chosen by orientation; e.g. isVertical true with y 40f and x
 * 0f scrolls by 40f.
 */
package app.compose2

/** The accessibility scrollBy of a scroll state: scrolls by [y] when vertical, else by [x]. */
class SuspendBlock(val isVertical: Boolean, val state: ScrollSnapshot, val y: Float, val x: Float, val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        state.scrollBy(if (isVertical) y else x)
        return Unit
    }
}
