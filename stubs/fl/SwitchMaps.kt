// Stand-in for Payment SDK pieces under short names (fl.*): the when-mapping over PaymentMethod.Type (u3_2: 1 card, 2 US bank account, 3 SEPA debit, else 0), the payment-method list effect (l1_2) and items (p1_2).
package fl

object u3_2 {
    @JvmField
    val `$SwitchMap$vj$q3_2`: IntArray = IntArray(vj.q3_2.values().size).also {
        it[vj.q3_2.Card.ordinal] = 1
        it[vj.q3_2.USBankAccount.ordinal] = 2
        it[vj.q3_2.SepaDebit.ordinal] = 3
    }
}

/** Effect of the payment-method list: scrolls to the selected item (not in inspection mode). */
class l1_2(private val inspectionMode: Boolean, private val listState: d0.f0_2?, private val selectedItem: Int, private val continuation: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (!inspectionMode && selectedItem >= 0) listState?.scrollPosition?.index = selectedItem
        return Unit
    }
}

/** The payment-method list's items: one node each, selected and enabled as given; a click selects the item. */
class p1_2(
    private val paymentMethods: List<*>, private val listState: d0.f0_2?, private val enabled: Boolean, private val selectedItem: Int,
    private val imageLoader: lm.u_2, private val onItemSelected: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.ComposerImpl
        paymentMethods.forEachIndexed { index, item ->
            val node = composer.emit("PaymentMethod", item.toString(), androidx.compose.ui.Modifier, enabled)
            node.props["selected"] = index == selectedItem
            node.props["onClick"] = { onItemSelected.invoke(index) }
        }
        return Unit
    }
}
