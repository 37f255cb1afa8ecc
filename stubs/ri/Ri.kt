// Stand-in for Accompanist's bottom-sheet navigator under short names (ri.*): navigator (h_2), its state (back stack e, transitions f), sheet state (c), and its effect lambdas.
package ri

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

class h_2 {
    class NavState {
        @JvmField val e = MutableStateFlow<List<e7.l_2>>(emptyList())
        @JvmField val f = MutableStateFlow<Set<e7.l_2>>(emptySet())
    }
    /** Whether the navigator is attached. */
    @JvmField val d = mutableStateOf<Any?>(false)
    private val state = NavState()
    @JvmField val c = SheetState()
    fun b() = state

    fun push(entry: e7.l_2) { state.e.value = state.e.value + entry }
    fun pop(entry: e7.l_2) { state.e.value = state.e.value - entry }

    class SheetState { @JvmField var visible = false }
}

/** Keeps pendingState at the latest back-stack entry. */
@Suppress("UNCHECKED_CAST")
class g_2(private val controller: h_2, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as androidx.compose.runtime.MutableState<Any?>).value = controller.b().e.value.lastOrNull()
        return Unit
    }
}

/** Shows the sheet for a pending entry. */
class c_2(private val controller: h_2, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        controller.c.visible = true
        return Unit
    }
}

/** Kind 0: an entry's transition finished; kind 1: the sheet was dismissed (pops the entry). */
class d_2(private val controller: h_2, private val items: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val entry = p1 as e7.l_2
        if (kind == 1) controller.pop(entry)
        return Unit
    }
}
