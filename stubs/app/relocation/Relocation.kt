// Stand-in for Compose foundation's BringIntoViewRequester and its node under the app.relocation names.
package app.relocation

import app.node.LayoutCoordinatesRef
import app.node.ModifierNodeBase

/** BringIntoViewRequester: bringIntoView asks each node it is attached to. */
class ViewRequester {
    @JvmField val nodes = ArrayList<ViewRequesterNode>()
    /**
     * Only records the rect in each node, whether its coordinates are set or not; Compose's
     * requester asks the nodes to scroll it into view.
     */
    suspend fun bringIntoView(rect: e1.d_2?) { nodes.forEach { it.requests.add(rect) } }
}

open class ViewRequesterBase : ModifierNodeBase() {
    @JvmField var layoutCoordinates: LayoutCoordinatesRef? = null
}

/** BringIntoViewRequesterNode: keeps the requests made while its coordinates are known. */
class ViewRequesterNode(@JvmField val requester: ViewRequester) : ViewRequesterBase() {
    @JvmField val requests = ArrayList<e1.d_2?>()
    init { requester.nodes.add(this) }
}
