// Stand-in for Compose UI's Alignment: named positions that layouts record.
package androidx.compose.ui

/** A 2-D position; Horizontal and Vertical are its axes. */
class Alignment(val name: String) {
    fun interface Horizontal { fun align(size: Int, space: Int): Int }
    fun interface Vertical { fun align(size: Int, space: Int): Int }

    companion object {
        @JvmField val Start: Horizontal = Horizontal { _, _ -> 0 }
        @JvmField val CenterHorizontally: Horizontal = Horizontal { size, space -> (space - size) / 2 }
        @JvmField val Top: Vertical = Vertical { _, _ -> 0 }
        @JvmField val CenterVertically: Vertical = Vertical { size, space -> (space - size) / 2 }
        @JvmField val TopStart = Alignment("TopStart")
        @JvmField val Center = Alignment("Center")
    }
}
