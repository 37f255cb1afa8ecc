// Stand-in for Compose runtime's CompositionLocalProvider under its R8 name (uh.j0_2): the same provider as app.ui.compose.j0_2.
package uh

typealias j0_2 = app.ui.compose.j0_2
