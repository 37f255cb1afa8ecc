// Stand-in for Compose foundation's RoundedCornerShape under the shapes names: the dp RoundedCornerShape.
package shapes

class CornerShape(radius: Float) : androidx.compose.foundation.shape.RoundedCornerShape(radius)
