package app.dordevik

import io.a_2

/** The providers a pane view model is built from, in constructor order. */
class PaneViewModelProviders(
    @JvmField val a: a_2, @JvmField val b: a_2, @JvmField val c: a_2, @JvmField val d: a_2,
    @JvmField val e: a_2, @JvmField val f: a_2, @JvmField val g: a_2, @JvmField val h: a_2,
    @JvmField val i: a_2, @JvmField val j: a_2, @JvmField val k: a_2
)
