// Stand-in for Compose UI graphics under its R8 names (f1.*): Color q_2, RectangleShape h0_2.a.
package f1

typealias q_2 = androidx.compose.ui.graphics.Color

object h0_2 {
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
