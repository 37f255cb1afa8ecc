// Stand-in for Compose ui's LayoutCoordinates: a laid-out node's size and its position in the window.
package androidx.compose.ui.layout

interface LayoutCoordinates {
    val width: Int
    val height: Int
    val windowX: Float
    val windowY: Float
}
