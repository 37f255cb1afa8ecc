// Stand-in for Compose runtime under R8 names: State (t3_2), CompositionLocal (u3_2), and the LaunchedEffect body that runs a suspend block with a state (n3_2).
package p0

typealias t3_2 = androidx.compose.runtime.State<Any?>
typealias u3_2 = androidx.compose.runtime.CompositionLocal<Any?>

@Suppress("UNCHECKED_CAST")
class n3_2(private val block: Any?, private val state: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?).invoke(state, p2)
}
