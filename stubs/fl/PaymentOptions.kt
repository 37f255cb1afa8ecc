// Stand-in for the payment SDK's payment-option selection (fl.m0.a): the item matching the selection, else the saved method's item.
package fl

object m0 {
    @JvmStatic fun a(selection: uk.a0_2?, paymentMethod: vj.y3_2?, items: List<*>): Any? {
        val id = (selection as? uk.z_2)?.b?.a ?: paymentMethod?.a ?: return null
        return items.firstOrNull { (it as? vj.y3_2)?.a == id }
    }
}
