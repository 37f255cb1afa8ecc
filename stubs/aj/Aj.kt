// Stand-in for the Financial Connections theme colours under R8 names (aj.*): l_2.e the colours local, b_2 the colours (p background).
package aj

import androidx.compose.runtime.CompositionLocal

class b_2(@JvmField val p: Long)

object l_2 {
    @JvmField val e = CompositionLocal { b_2(androidx.compose.ui.graphics.Color.White.value) }
}
