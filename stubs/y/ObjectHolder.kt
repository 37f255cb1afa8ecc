// Stand-in for Compose effect disposables under the short name (y.ObjectHolder): kind 9 hands the state's last value to its target, 10 removes a destination listener, 11 a global-layout listener.
package y

import android.view.View
import android.view.ViewTreeObserver

class ObjectHolder(private val kind: Int, private val a: Any?, private val b: Any?) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (b as app.ui.actions.EffectTarget).onDispose((a as androidx.compose.runtime.State<*>).value)
            10 -> (a as e7.ListConfig).listeners.remove(b)
            else -> (a as View).viewTreeObserver.removeOnGlobalLayoutListener(b as ViewTreeObserver.OnGlobalLayoutListener)
        }
    }
}
