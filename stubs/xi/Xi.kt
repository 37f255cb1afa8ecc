// Stand-in for the Payment SDK's styled text (xi.v_2: text parsed from HTML, keeping its Spanned styles) and the pane graph builder (xi.e_2.a).
package xi

import android.text.Spanned

class v_2(@JvmField val a: Spanned) {
    override fun toString() = a.toString()
}

/** The pane graph builder: each route of the graph is a composable destination. */
object e_2 {
    @JvmField val a: Function1<Any?, Any?> = { graph -> (graph as MutableList<String>).add("composable"); Unit }
}
