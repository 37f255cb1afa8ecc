// Stand-in for Compose foundation's RoundedCornerShape under the shapes names.
package shapes

class CornerShape(@JvmField val radius: Float) : androidx.compose.ui.graphics.Shape
