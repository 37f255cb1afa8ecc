// Stand-in for Compose graphics' AndroidPath: the platform path and the scratch rect its ovals are set through.
package androidx.compose.ui.graphics

class Path {
    val androidPath = android.graphics.Path()
    val bounds = android.graphics.RectF()
}
