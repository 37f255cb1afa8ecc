package app.dordevik

/** A pane's screen state (loading, failed or content). */
typealias ScreenState = ui.ScreenState

/** The loaded account-selection payload: the options the user picks from. */
class SelectionPayload(val options: List<String>)

/** The selection so far and the load and submit requests (each an Async). */
data class SelectionState(val selectedIds: Set<String>, val loadRequest: ui.Async, val submitRequest: ui.Async)
