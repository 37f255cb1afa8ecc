// Stand-in for the Payment SDK's PaymentSheet view model under short names (il.f_2): the state parts buildPaymentOptions reads.
package il

import kotlinx.coroutines.flow.MutableStateFlow

/** The Link handler: b its account state. */
class LinkHandler(@JvmField val b: Any?) {
    private val selection = state.DerivedStateFlow(MutableStateFlow<Any?>(null)) { null }
    /** The Link selection flow. */
    fun state(): ip.x0_2 = selection
}

/** The selection holder: a the current selection. */
class SelectionHolder(@JvmField val a: MutableStateFlow<Any?>)

/** The mandate handler: e its mandate text flow. */
class MandateHandler(@JvmField val e: ip.x0_2)

/** The navigation state: i the transition callback, o the current screen flow. */
class NavigationState(@JvmField val i: Any?, @JvmField val o: Any?)

open class f_2(
    @JvmField val h: LinkHandler,
    @JvmField val n: SelectionHolder,
    @JvmField val j: Boolean,
    @JvmField val i: Any?,
    @JvmField val m: MandateHandler,
    @JvmField val o: Any?,
    @JvmField val y: NavigationState,
    @JvmField val e: Any?,
) : androidx.lifecycle.ViewModel() {
    /** The Link selection flow. */
    fun h(): ip.x0_2 = h.state()
    /** Whether saved payment methods were onboarded. */
    fun j(): Boolean = j
}
