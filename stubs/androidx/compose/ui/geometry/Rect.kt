// Stand-in for Compose UI geometry's Rect.
package androidx.compose.ui.geometry

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        @JvmField val Zero = Rect(0f, 0f, 0f, 0f)
    }
}
