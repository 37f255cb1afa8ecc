// Stand-in for Compose UI's Modifier and Alignment under the uicore names: UiModifiers.empty, Placements.
package uicore

import androidx.compose.ui.Alignment

object UiModifiers {
    @JvmField val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object Placements {
    @JvmField val center = Alignment.Center
    @JvmField val centerEnd = Alignment.CenterEnd
    @JvmField val topStart = Alignment.TopStart
}
