// Stand-in for the Financial Connections theme colours under short names (aj.*): l_2.e the colours local, b_2 the colours (p background); l_2.d and d_2 the content slots' text style.
package aj

import androidx.compose.runtime.CompositionLocal

class b_2(@JvmField val p: Long)

object l_2 {
    @JvmField val e = CompositionLocal { b_2(androidx.compose.ui.graphics.Color.White.value) }
    /** The content slots' text styles. */
    @JvmField val d = CompositionLocal { d_2(androidx.compose.ui.text.TextStyle(androidx.compose.ui.graphics.Color.Black.value)) }
}

/** Content-slot text styles: a the text style. */
class d_2(@JvmField val a: androidx.compose.ui.text.TextStyle)
