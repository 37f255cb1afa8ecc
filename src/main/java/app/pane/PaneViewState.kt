package app.pane

/** A pane's state: its payload (an Async) and the pane. */
data class PaneViewState(val a: Any?, val b: Any?, val payload: Any?, val d: Any?, val e: Any?, val pane: Any?)
