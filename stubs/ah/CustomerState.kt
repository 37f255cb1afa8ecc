// Stand-in for the payment SDK's customer-sheet state (ah.*): saved methods with the selection, and the source of the selected id.
package ah

data class ScreenState(val paymentMethods: List<vj.StoredPaymentMethod>, val selection: uk.PaymentChoice)

class ItemNameSource(private val id: String?) {
    fun selectedId(): String? = id
}
