package mk

/** Content slot 8's checkbox: a its label, b whether it is checked, e whether it is enabled. */
class m0(@JvmField val a: String, @JvmField val b: Boolean, @JvmField val e: Boolean)

/** The view model behind slot 8: n takes the new checked value. */
class x0_2(@JvmField val n: Function1<Any?, Any?>)

/** Kind 11: a tab click handed to the tab-click callback. */
class a0_2(private val onTabClicked: hl.v_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { onTabClicked.a(p1); return Unit }
}
