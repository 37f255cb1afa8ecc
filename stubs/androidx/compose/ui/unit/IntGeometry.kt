// Stand-in for Compose ui-unit's integer geometry: IntOffset, IntSize, IntRect, LayoutDirection.
package androidx.compose.ui.unit

data class IntOffset(val x: Int, val y: Int)

data class IntSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val Zero = IntSize(0, 0)
    }
}

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int)

enum class LayoutDirection { Ltr, Rtl }
