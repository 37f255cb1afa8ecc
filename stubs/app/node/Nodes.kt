// Stand-in for Compose UI's Modifier.Node machinery under the app.node names: delegating node base, node interfaces, layout node and owner lookups, layout-node setters.
package app.node

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

typealias LayoutCoordinatesRef = s1.v_2

/** LayoutNode: N caches its semantics configuration; locals are the composition locals it was composed with. */
class LayoutNodeRef(@JvmField val owner: Any?) {
    @JvmField var N: Any? = null
    @JvmField val locals = HashMap<Any, Any?>()
}

/** DelegatingNode: attached while its layout node (its own, or its delegator's) is set. */
open class ModifierNodeBase {
    @JvmField var layoutNode: LayoutNodeRef? = null
    private var delegator: ModifierNodeBase? = null
    /**
     * Made on first use and never cancelled, unlike Modifier.Node's scope, which is cancelled when
     * the node detaches.
     */
    private var scope: CoroutineScope? = null

    fun owningLayoutNode(): LayoutNodeRef? = delegator?.owningLayoutNode() ?: layoutNode
    val isAttached: Boolean get() = owningLayoutNode() != null

    fun <T : ModifierNodeBase> delegate(node: T): T { node.delegator = this; return node }

    /** The node's scope; its jobs run at once on the calling thread until they suspend. */
    fun coroutineScope(): CoroutineScope = scope ?: CoroutineScope(Dispatchers.Unconfined + SupervisorJob()).also { scope = it }
}

interface FocusOrderModifier {
    fun isFocusable(): Boolean
    fun isFocusGroup(): Boolean
}

interface LayoutAwareModifier {
    fun onRemeasured(measureSize: Long)
    fun onLayoutCoordinatesChanged(coordinates: LayoutCoordinatesRef)
}

interface PointerLayoutModifier {
    fun onAttach(coordinator: LayoutCoordinatesRef)
    fun onPointerEvent(config: SemanticsPropertyReceiver)
}

object NodeRef {
    @JvmStatic fun requireLayoutNode(node: ModifierNodeBase): LayoutNodeRef = node.owningLayoutNode() ?: error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    @JvmStatic fun requireOwner(layoutNode: LayoutNodeRef): Any = layoutNode.owner ?: error("LayoutNode should be attached to an owner")
    /** observeReads: runs [block]. */
    @JvmStatic fun visit(node: ModifierNodeBase, block: () -> Any?) { block() }
}

/** The layout-node constructor and setters (u1.l_2). */
object Layouts {
    @JvmField val factory = u1.l_2.Constructor
    @JvmField val measurePolicySetter = u1.l_2.SetMeasurePolicy
    @JvmField val localsSetter = u1.l_2.SetResolvedCompositionLocals
    @JvmField val hashSetter = u1.l_2.SetCompositeKeyHash
}
