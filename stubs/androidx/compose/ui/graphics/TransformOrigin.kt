// Stand-in for Compose graphics' TransformOrigin: the pivot as fractions of width and height.
package androidx.compose.ui.graphics

data class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float)
