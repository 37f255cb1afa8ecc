// Stand-in for the Stripe SDK's address-element host: it receives the launcher result.
package addressflow

class AddressFlowHost {
    val delivered = ArrayList<Any?>()
    suspend fun deliver(result: Any?) {
        delivered.add(result)
    }
}
