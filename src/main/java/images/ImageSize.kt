/*
 * Each icon spans half (Small) to three-fifths (Medium) of its container.
 */
package images

/** Sizes (dp) of an image card and of the icon inside it. */
enum class ImageSize(val containerSize: Float, val iconSize: Float) {
    Small(32f, 16f),
    Medium(40f, 24f),
    Large(56f, 32f),
}
