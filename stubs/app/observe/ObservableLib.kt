// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf: the local's value at the node's layout node.
package app.observe

import androidx.compose.runtime.CompositionLocal

object ObservableLib {
    @JvmStatic
    fun currentValueOf(node: app.node.ModifierNodeBase, local: CompositionLocal<*>): Any? {
        val locals = node.owningLayoutNode()!!.locals
        return if (locals.containsKey(local)) locals[local] else local.defaultValue?.invoke()
    }
}
