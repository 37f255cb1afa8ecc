/*
 * Slot 8's model and view model hold their values in final fields. TabClickForwarder passes
 * whatever it is invoked with to onTabClicked.a unchanged and always returns Unit.
 */
package mk

/** Content slot 8's checkbox: its label, whether it is checked and whether it is enabled. */
class CheckboxModel(@JvmField val label: String, @JvmField val checked: Boolean, @JvmField val enabled: Boolean)

/** The view model behind slot 8: onCheckedChange takes the new checked value. */
class CheckboxViewModel(@JvmField val onCheckedChange: Function1<Any?, Any?>)

/** Kind 11: a tab click handed to the tab-click callback. */
class TabClickForwarder(private val onTabClicked: hl.v_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? { onTabClicked.a(p1); return Unit }
}
