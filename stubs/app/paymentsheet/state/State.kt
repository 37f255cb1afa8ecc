// Stand-in for the payment SDK's payment-sheet state and interactors: each keeps what it was sent.
package app.paymentsheet.state

class ActionDispatcher(@JvmField val editMode: Boolean)

/** The search icon's click: opens address autocomplete for the address type. */
class AddressCallback(@JvmField val addressType: Any?, @JvmField val kind: Int)

interface EditInteractor

class DefaultEditInteractor(paymentMethod: Any?, @JvmField val onUpdate: (Any?) -> Unit, @JvmField val onDone: () -> Unit) : EditInteractor {
    class Data(@JvmField val paymentMethod: Any?)
    class ViewState(@JvmField val data: Data)
    @JvmField val viewState = ViewState(Data(paymentMethod))
}

interface EventSink

data class SheetEventWrapper(@JvmField val event: app.events.SheetEvent)

open class SheetInteractor(
    @JvmField val name: Any?, @JvmField val customer: Any?, @JvmField val billing: Any?, @JvmField val items: Any?, @JvmField val config: Any?
) : EventSink {
    @JvmField val dispatched = ArrayList<Any>()
    fun dispatch(event: Any) { dispatched.add(event) }
}

class ProcessingState(@JvmField val succeeded: Boolean, @JvmField val delayed: Boolean)

class SheetState(@JvmField val isEnabled: Boolean, @JvmField val config: Any?, @JvmField val formatter: Any?)

data class SheetViewState(val name: Any?, val flag: Boolean, val customer: Any?, val billing: Any?, val items: Any?, val config: Any?)
