// Stand-in for Compose UI's ContentDrawScope: draws the node's content, and rectangles.
package app.node

interface DrawScopeRef {
    fun drawContent()
    fun drawRect(brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, alpha: Float, style: app.drawing.DrawStyleRef?)
}
