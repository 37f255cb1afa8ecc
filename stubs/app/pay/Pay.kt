// Stand-in for the payment SDK's Google Pay button pieces: button state and contents, card details, the pay handler (pays only when a test sets the action).
package app.pay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class ButtonState(val enabled: Boolean)

class ButtonContents(val name: String) {
    companion object {
        @JvmField val googlePay = ButtonContents("googlePay")
    }
}

class CardDetails(val last4: String)

object CardLambdas {
    @JvmField val ignoreChange: Function1<Any?, Any?> = { Unit }
}

/** Runs the Google Pay flow; the stand-in host pays nothing unless [action] is set. */
class PayHandler(var action: (() -> Unit)? = null) {
    fun pay() { action?.invoke() }
}

object PrimaryButtons {
    /** The Google Pay primary button: a "Button" node with the contents' name, enabled by its state. */
    @JvmStatic
    fun PrimaryButton(label: String, a: Boolean, b: Boolean, state: ButtonState, onClick: Function0<*>, contents: ButtonContents, composer: Composer, changed: Int, defaults: Int) {
        val node = (composer as ComposerImpl).emit("Button", contents.name, null, state.enabled)
        node.props["onClick"] = onClick
    }
}
