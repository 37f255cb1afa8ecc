// Stand-in for the payment SDK's payment-sheet pieces: auth handler/sink, base activity, button spec, header, wallet states.
package app.paymentsheet

data class MethodSelectedEvent(@JvmField val code: String)

interface AuthHandler { fun handle(event: Any) }

open class AuthSink : AuthHandler {
    @JvmField val handled = ArrayList<Any>()
    override fun handle(event: Any) { handled.add(event) }
}

data class ButtonStateSpec(val completed: Boolean, val delayed: Boolean, val onComplete: () -> Unit)

class HeaderElement(label: String) {
    class Content(@JvmField val label: String)
    class State(@JvmField val content: Content)
    @JvmField val state = State(Content(label))
}

class WalletProcessingState(@JvmField val succeeded: Boolean, @JvmField val delayed: Boolean)

class WalletSheetState(@JvmField val isEnabled: Boolean)

class SheetViewModel {
    @JvmField var backPresses = 0
    fun onBackPressed() { backPresses++ }
}

open class BaseSheetActivity : android.app.Activity() {
    private val model = SheetViewModel()
    fun viewModel() = model
}
