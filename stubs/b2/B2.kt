// Stand-in for Compose UI text under its R8 names (b2.d0_2 TextStyle).
package b2

typealias d0_2 = androidx.compose.ui.text.TextStyle
