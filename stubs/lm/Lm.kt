// Stand-in for Compose TextStyle under an R8 name (lm.u_2).
package lm

typealias u_2 = androidx.compose.ui.text.TextStyle
