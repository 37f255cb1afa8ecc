// Stand-in for the payment SDK's wallet header (lk.*): method metadata, interactor (w3_2), its callbacks (v3_2) and the wallets state that x0_2.create makes.
package lk

/** a the intent, N whether Google Pay is ready, u() the payment-option items. */
class Metadata(@JvmField val a: Any?, @JvmField val N: Boolean, private val items: List<*>) {
    fun u(): List<*> = items
}

class w3_2(metadata: Metadata) {
    class State(@JvmField val f: Metadata)
    class Holder(@JvmField val a: State)
    @JvmField val A = Holder(State(metadata))
    @JvmField val events = ArrayList<String>()
}

/** Kind 0 Google Pay pressed, kind 1 Link pressed. */
class v3_2(private val interactor: w3_2, private val kind: Int) : () -> Unit {
    override fun invoke() { interactor.events.add(if (kind == 0) "googlePay" else "link") }
}

data class WalletsState(
    val linkAvailable: Boolean?, val linkEmail: String?, val googlePayReady: Boolean, val buttonType: Any?, val allowsDelayedMethods: Boolean,
    val items: List<*>, val billing: Any?, val onGooglePay: () -> Unit, val onLink: () -> Unit, val isSetupIntent: Boolean,
)
