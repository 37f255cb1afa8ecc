// Stand-in for the Stripe SDK's disposable of the bank account launcher effect: on dispose the launcher is released.
package effects

import androidx.compose.runtime.DisposableEffectResult
import usbankaccount.FormState
import usbankaccount.SessionFactory

class SessionDisposable(private val kind: Int, private val state: FormState, private val factory: SessionFactory) : DisposableEffectResult {
    override fun dispose() {
        factory.bankAccountLauncher?.unregister()
        factory.bankAccountLauncher = null
    }
}
