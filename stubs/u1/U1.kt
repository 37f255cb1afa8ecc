// Stand-in for Compose UI's ComposeUiNode under its R8 name (u1.l_2): the layout-node constructor and its setters.
package u1

import androidx.compose.runtime.Node

/** b builds a layout node; d, e, f set its locals, measure policy and key hash. */
object l_2 {
    @JvmField val b: Function0<Any?> = { Node("layout") }
    @JvmField val d: Function2<Any?, Any?, Any?> = setter("locals")
    @JvmField val e: Function2<Any?, Any?, Any?> = setter("measurePolicy")
    @JvmField val f: Function2<Any?, Any?, Any?> = setter("compositeKeyHash")

    private fun setter(name: String): Function2<Any?, Any?, Any?> = { node, value -> (node as Node).props[name] = value; Unit }
}
