package app.ui2

import androidx.compose.runtime.CompositionLocal

/**
 * The Link colours. The button fills with [primaryColor].
 */
class ColorPalette(private val primary: Long) {
    fun primaryColor(): Long = primary

    companion object {
        /** Link green. */
        @JvmField
        val Link = ColorPalette(0xFF00D66FL shl 32)
    }
}

object ColorLocals {
    /** The Link colours of the current theme. */
    @JvmField
    val localColors = CompositionLocal { ColorPalette.Link }
}
