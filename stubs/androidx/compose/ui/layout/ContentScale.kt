// Stand-in for Compose UI's ContentScale: how an image fills its bounds.
package androidx.compose.ui.layout

enum class ContentScale { Crop, Fit, FillBounds }
