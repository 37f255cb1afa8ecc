// Stand-in for Compose foundation text's LocalTextSelectionColors under its short name (k0.h0_2) and TextSelectionColors.
package k0

import androidx.compose.runtime.CompositionLocal

data class TextSelectionColors(@JvmField val handleColor: Long, @JvmField val backgroundColor: Long)

object h0_2 {
    @JvmField val LocalTextSelectionColors = CompositionLocal<Any?> { TextSelectionColors(0xFF4286F4L shl 32, 0x664286F4L shl 32) }
}
