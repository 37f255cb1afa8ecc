// Stand-in for Compose UI's ComposeUiNode under its short name (u1.l_2): the layout-node constructor and its setters; z0_2 is a merged event lambda (kinds 11 toggle, 12 submit).
package u1

import androidx.compose.runtime.Node

/** Constructor builds a layout node; the setters set its locals, measure policy and key hash. */
object l_2 {
    @JvmField val Constructor: Function0<Any?> = { Node("layout") }
    @JvmField val SetResolvedCompositionLocals: Function2<Any?, Any?, Any?> = setter("locals")
    @JvmField val SetMeasurePolicy: Function2<Any?, Any?, Any?> = setter("measurePolicy")
    @JvmField val SetCompositeKeyHash: Function2<Any?, Any?, Any?> = setter("compositeKeyHash")

    private fun setter(name: String): Function2<Any?, Any?, Any?> = { node, value -> (node as Node).props[name] = value; Unit }
}

/** Kind 11: a checkbox change sends FormEvent.Toggle; kind 12: a click sends FormEvent.Submit. */
class z0_2(private val kind: Int, private val onEvent: Function1<Any?, Unit>) : Function0<Unit>, Function1<Any?, Unit> {
    override fun invoke() { onEvent(lr.FormEvent.Submit) }
    override fun invoke(checked: Any?) { onEvent(lr.FormEvent.Toggle(checked as Boolean)) }
}
