package app.pane

import app.dordevik.k0_2

/** A pane activity's injection graph: a holds the pane providers. */
class i0_2(@JvmField val a: k0_2)
