package app.ui2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle

/** A typography: [i] is its body style. */
class g6_2(@JvmField val i: TextStyle)

/** The composition local case 9 of ComposableContent provides. */
object j4_2 {
    @JvmField val a = CompositionLocal<Any?> { null }
}

/** A content slot's receiver [b]. */
class l4_2(@JvmField val b: Any?)
