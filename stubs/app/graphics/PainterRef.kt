// Stand-in for Compose UI graphics' Brush under the app.graphics name.
package app.graphics

typealias PainterRef = androidx.compose.ui.graphics.Brush
