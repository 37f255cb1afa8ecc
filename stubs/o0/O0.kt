// Stand-in for Compose material's LocalRippleTheme under its short name (o0.x_2) and RippleTheme.
package o0

import androidx.compose.runtime.CompositionLocal

interface RippleTheme {
    fun defaultColor(): Long
    fun pressedAlpha(): Float
}

object x_2 {
    /**
     * The default here is null; Compose material's LocalRippleTheme defaults to DebugRippleTheme.
     */
    @JvmField val LocalRippleTheme = CompositionLocal<Any?> { null }
}
