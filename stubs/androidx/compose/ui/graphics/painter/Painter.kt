// Stand-in for Compose UI's Painter: something an Icon or Image draws.
package androidx.compose.ui.graphics.painter

abstract class Painter
