// Stand-in for Compose foundation's RowScope under an R8 name (d0.d_2).
package d0

typealias d_2 = androidx.compose.foundation.layout.RowScope
