// Stand-in for Compose UI's ImageVector: a named vector icon.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String)
