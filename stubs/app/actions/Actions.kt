// Stand-in for the payment SDK's payment-flow event and result sinks (app.actions.*): each keeps what it was sent.
package app.actions

class ActionRequest(@JvmField val value: Any?)

open class ActionDispatcher {
    @JvmField val handled = ArrayList<ActionRequest>()
    fun handle(request: ActionRequest) { handled.add(request) }
}

object EventObject

interface EventSource

open class EventSink : EventSource {
    @JvmField var resolved = 0
    fun resolve(event: EventObject) { resolved++ }
}

class ResultRequest(@JvmField val params: Any?)

interface ResultDispatcher

open class ResultSink : ResultDispatcher {
    @JvmField val timedOut = ArrayList<ResultRequest>()
    fun timeout(request: ResultRequest) { timedOut.add(request) }
}
