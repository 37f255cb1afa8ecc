// Stand-in for Compose UI's Alignment: named positions that layouts record.
package androidx.compose.ui

interface Alignment {
    /** Offset of content of [size] in [space]. */
    fun align(size: androidx.compose.ui.unit.IntSize, space: androidx.compose.ui.unit.IntSize, layoutDirection: androidx.compose.ui.unit.LayoutDirection): androidx.compose.ui.unit.IntOffset

    fun interface Horizontal {
        fun align(size: Int, space: Int): Int
        /** Right to left mirrors the position. */
        fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int =
            if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr) align(size, space) else space - size - align(size, space)
    }
    fun interface Vertical { fun align(size: Int, space: Int): Int }

    companion object {
        @JvmField val Start: Horizontal = Horizontal { _, _ -> 0 }
        @JvmField val CenterHorizontally: Horizontal = Horizontal { size, space -> (space - size) / 2 }
        @JvmField val Top: Vertical = Vertical { _, _ -> 0 }
        @JvmField val CenterVertically: Vertical = Vertical { size, space -> (space - size) / 2 }
    }
}
