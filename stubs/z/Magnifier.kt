// Stand-in for Compose foundation lambdas under short names (z.u0_2 kinds 5 magnifier centre and 23 sheet back press; z.l1_2 kind 2 magnifier modifier factory).
package z

@Suppress("UNCHECKED_CAST")
class u0_2(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> (a as k0.a0_2).magnifierCenter
        else -> {
            // Back press on the sheet: pop the pending entry.
            val controller = a as ri.h_2
            (b as androidx.compose.runtime.MutableState<Any?>).value?.let { controller.pop(it as e7.l_2) }
            Unit
        }
    }
}

/** The magnifier modifier: it follows the centre and sizes itself through the factory. */
class l1_2(private val kind: Int, @JvmField val center: () -> Any?, @JvmField val factory: (Any?) -> Any?) : androidx.compose.ui.Modifier.Element
