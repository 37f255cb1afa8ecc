// Stand-in for Compose foundation's LazyListState (d0.f0_2: the first visible item) and RowScope (d0.d_2) under R8 names.
package d0

class f0_2(@JvmField var a: Int = 0)

/** RowScope. */
typealias d_2 = androidx.compose.foundation.layout.RowScope
