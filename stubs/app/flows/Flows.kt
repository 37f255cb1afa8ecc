// Stand-in for the payment SDK's flow holders: a state-flow of screens, the screen to drop, a pushed screen, a polling event.
package app.flows

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowHolder(@JvmField val state: MutableStateFlow<Any?>)

/** The screen that an update replaces. */
object StateMapper

class StateUpdate(@JvmField val screen: Any?)

data class PollingEvent(@JvmField val sink: Any?)
