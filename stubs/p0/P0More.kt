// Stand-in for Compose runtime under short names: the LaunchedEffect body that runs a suspend block with a state (n3_2).
package p0

@Suppress("UNCHECKED_CAST")
class n3_2(private val block: Any?, private val state: Any?, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?).invoke(state, p2)
}
