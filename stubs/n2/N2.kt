// Stand-in for Compose UI units under their R8 names (n2.*): Dp d_2.
package n2

typealias d_2 = androidx.compose.ui.unit.Dp
