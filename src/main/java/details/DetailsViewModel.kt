/*
 * emit keeps only DateEvent values, each replacing the previous one in picked; any other event,
 * null included, leaves the state unchanged.
 */
package details

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.EventSink

/** Keeps the date last picked on the screen; the screen shows [picked]. */
class DetailsViewModel : EventSink {
    private val state = MutableStateFlow<DateEvent?>(null)
    val picked: StateFlow<DateEvent?> = state

    override fun emit(event: Any?) {
        if (event is DateEvent) state.value = event
    }
}
