package app.ui2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle

/** A typography: [body] is its body style. */
class BodyTypography(@JvmField val body: TextStyle)

/** The composition local case 9 of ComposableContent provides. */
object j4_2 {
    @JvmField val a = CompositionLocal<Any?> { null }
}

/** A content slot's [receiver]. */
class SlotReceiver(@JvmField val receiver: Any?)
