// Stand-in for Compose graphics' fill paint (f1.PaintSpec): the colour it fills with.
package f1

data class PaintSpec(val color: androidx.compose.ui.graphics.Color)
