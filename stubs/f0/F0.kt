// Stand-in for Compose foundation's BringIntoViewResponderNode under its short name (f0.n_2): the child rect in the node's coordinates.
package f0

class n_2(@JvmField val responder: a0.f_2) {
    /**
     * localRectOf adds only positionInParent, while Compose uses localBoundingBoxOf.
     */
    companion object {
        /** The provided rect moved by the child's position in this node. */
        @JvmStatic
        fun localRectOf(node: n_2, coordinates: s1.v_2, bounds: () -> e1.d_2?): e1.d_2? = bounds()?.translate(coordinates.positionInParent)
    }
}
