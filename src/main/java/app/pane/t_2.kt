package app.pane

/** A pane's state; c is its payload (an Async), f the pane. */
data class t_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?)
