package app.ui.content

/** The scroll state a button group's body takes: a ScrollState (mode 0) or a LazyListState. */
typealias ButtonGroupScrollState = Any
