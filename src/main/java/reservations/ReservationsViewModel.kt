/*
 * emit accepts any event but stores only DateSelectedEvent values, each replacing the last; picked
 * starts at null and exposes that state read-only.
 */
package reservations

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.EventSink

/** Keeps the date last picked on the reservations screen; the screen shows [picked]. */
class ReservationsViewModel : EventSink {
    private val state = MutableStateFlow<DateSelectedEvent?>(null)
    val picked: StateFlow<DateSelectedEvent?> = state

    override fun emit(event: Any?) {
        if (event is DateSelectedEvent) state.value = event
    }
}
