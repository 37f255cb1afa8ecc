// Stand-in for Compose foundation scopes under R8 names (c0.a0_2 ColumnScope, c0.h1_2 RowScope).
package c0

typealias a0_2 = androidx.compose.foundation.layout.ColumnScope
typealias h1_2 = androidx.compose.foundation.layout.RowScope
