// Stand-in for Compose UI's Alignment: named positions that layouts record.
package androidx.compose.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A 2-D position; Horizontal and Vertical are its axes. */
class Alignment(val name: String) {
    override fun toString() = name
    fun interface Horizontal {
        fun align(size: Int, space: Int): Int
        /** Right to left mirrors the position. */
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
            if (layoutDirection == LayoutDirection.Ltr) align(size, space) else space - size - align(size, space)
    }
    fun interface Vertical { fun align(size: Int, space: Int): Int }

    /** Offset of content of [size] in [space], as BiasAlignment places it (Top/Bottom, Start/End in the name; else centred). */
    fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val v = if ("Top" in name) -1f else if ("Bottom" in name) 1f else 0f
        var h = if ("Start" in name) -1f else if ("End" in name) 1f else 0f
        if (layoutDirection == LayoutDirection.Rtl) h = -h
        return IntOffset(Math.round((space.width - size.width) / 2f * (1 + h)), Math.round((space.height - size.height) / 2f * (1 + v)))
    }

    companion object {
        @JvmField val Start: Horizontal = Horizontal { _, _ -> 0 }
        /**
         * Both centres truncate the halved difference where Compose rounds it: size 10 in space 15
         * gives 2 here, 3 in Compose.
         */
        @JvmField val CenterHorizontally: Horizontal = Horizontal { size, space -> (space - size) / 2 }
        @JvmField val Top: Vertical = Vertical { _, _ -> 0 }
        @JvmField val CenterVertically: Vertical = Vertical { size, space -> (space - size) / 2 }
        @JvmField val TopStart = Alignment("TopStart")
        @JvmField val Center = Alignment("Center")
        @JvmField val CenterEnd = Alignment("CenterEnd")
    }
}
