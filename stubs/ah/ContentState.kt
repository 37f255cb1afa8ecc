// Stand-in for the payment SDK's customer-sheet content states (ah.*): loading, success with items, empty, failure; and the event source a listener takes.
package ah

interface ContentState

object Loading : ContentState
class Success(val items: List<Any?>) : ContentState
class Empty(val message: String) : ContentState
class Failure(val error: Throwable) : ContentState

/** Something that sends events to a listener. */
interface EventSource
