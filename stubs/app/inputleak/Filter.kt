// Stand-in for AndroidX activity's OnBackPressedDispatcher and OnBackPressedCallback: lifecycle-aware callbacks, the last added handles back.
package app.inputleak

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

abstract class BackCallback {
    private val removers = ArrayList<() -> Unit>()

    abstract fun handleOnBackPressed()

    fun addRemover(remover: () -> Unit) {
        removers.add(remover)
    }

    /** Detaches the callback from every dispatcher it was added to. */
    fun remove() {
        removers.toList().forEach { it() }
        removers.clear()
    }
}

class Filter {
    private val callbacks = ArrayList<BackCallback>()

    /** Adds [callback] while [owner] is not destroyed; it is removed when the owner is destroyed. */
    fun addCallback(owner: androidx.lifecycle.g0_2, callback: BackCallback) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // AndroidX adds the callback only while the owner is started; here it is added at once.
        callbacks.add(callback)
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) callback.remove() }
        lifecycle.addObserver(observer)
        callback.addRemover {
            callbacks.remove(callback)
            lifecycle.removeObserver(observer)
        }
    }

    /** The last added callback handles back; false when there is none. */
    fun onBackPressed(): Boolean {
        // AndroidX skips disabled callbacks; this stub has no enabled flag.
        val callback = callbacks.lastOrNull() ?: return false
        callback.handleOnBackPressed()
        return true
    }
}
