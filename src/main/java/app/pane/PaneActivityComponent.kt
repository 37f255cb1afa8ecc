package app.pane

import app.dordevik.PaneViewModelProviders

/** A pane activity's injection graph: the providers of its pane view model. */
class PaneActivityComponent(@JvmField val viewModelProviders: PaneViewModelProviders)
