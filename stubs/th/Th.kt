// Stand-in for Financial Connections' bank-auth-repair screen under short names (th.*): its view model (e_2, g the factory holder, f the state) and its no-op handlers.
package th

import androidx.lifecycle.ViewModel
import androidx.lifecycle.w1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class e_2(@JvmField val component: Any?) : ui.h0_2() {
    @JvmField val f: StateFlow<Any?> = MutableStateFlow(ki.i0_2(ui.d_2))

    /** b(component): the factory of this view model. */
    class Factory {
        fun b(component: Any?): w1_2 = object : w1_2 {
            override fun create(modelClass: Class<*>?): ViewModel = e_2(component)
            override fun create(modelClass: Class<*>?, extras: androidx.lifecycle.viewmodel.CreationExtras?): ViewModel = e_2(component)
        }
    }

    companion object {
        @JvmField val g = Factory()
    }
}

/** Handlers that do nothing (the library screen's TODO handlers). */
object a_2 {
    @JvmField val a: Function0<Any?> = { Unit }
    @JvmField val b: Function0<Any?> = { Unit }
    @JvmField val c: Function0<Any?> = { Unit }
}

object b_2 {
    @JvmField val b: Function1<Any?, Any?> = { Unit }
    @JvmField val c: Function1<Any?, Any?> = { Unit }
}
