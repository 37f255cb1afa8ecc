package app.ui2

import androidx.compose.material.AnchoredDraggableState

enum class SessionState { Closed, Open }

/** The side drawer: its anchored offset, closed at minus the drawer width and open at 0. */
class SessionDrawerState(initialValue: SessionState) {
    @JvmField
    val anchors = AnchoredDraggableState(
        mapOf<Any?, Float>(SessionState.Closed to -SessionDrawerDefaults.width, SessionState.Open to 0f),
        initialValue
    )
}

object SessionDrawerDefaults {
    /** Drawer width in px. */
    @JvmField
    val width = 300f
}
