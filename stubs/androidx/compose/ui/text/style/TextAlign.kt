// Stand-in for Compose UI's TextAlign: the same values as m2.l_2 (3 Center).
package androidx.compose.ui.text.style

object TextAlign {
    @JvmField val Center = m2.l_2(3)
}
