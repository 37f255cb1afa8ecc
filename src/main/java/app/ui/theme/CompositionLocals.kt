package app.ui.theme

import androidx.compose.runtime.CompositionLocal
import app.image.ImageLoader

object CompositionLocals {
    /** The image loader of the screen; it must be provided above content that loads images. */
    @JvmField
    val imageLoader = CompositionLocal<ImageLoader> { throw IllegalStateException("No image loader provided") }
}
