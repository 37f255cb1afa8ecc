/*
 * Lets composables reach the flow's coordinator: a FlowHost wraps one FlowCoordinator,
 * LocalFlowHost carries that host through the composition, and currentFlowCoordinator reads it
 * from there. Where no host was provided, the lambda given to LocalFlowHost runs and throws
 * IllegalStateException.
 */
package coordination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal

/** Drives a flow of screens: args holds what the current screen was opened with. */
open class FlowCoordinator(val args: Any?) {
    /** The error that closed the flow, once one did. */
    var closedWith: Throwable? = null
        private set

    fun onCloseFromErrorClick(error: Throwable) {
        closedWith = error
    }
}

/** The flow host of a composition; flowCoordinator() is its coordinator. */
class FlowHost(private val coordinator: FlowCoordinator) {
    fun flowCoordinator(): FlowCoordinator = coordinator
}

@JvmField
val LocalFlowHost = CompositionLocal<FlowHost> { throw IllegalStateException("No flow host was provided") }

@Composable
fun currentFlowCoordinator(): FlowCoordinator = LocalFlowHost.current.flowCoordinator()
