// Stand-in for the payment SDK's local text style (xi.n_2.c).
package xi

object n_2 {
    @JvmField val c: androidx.compose.runtime.CompositionLocal<Any?> = androidx.compose.runtime.CompositionLocal { androidx.compose.ui.text.TextStyle() }
}
