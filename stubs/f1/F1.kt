// Stand-in for Compose UI graphics under its short names (f1.*): RectangleShape (h0_2).
package f1

object h0_2 {
    @JvmField val RectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
