// Stand-in for Compose runtime's snapshot state: mutableStateOf holds a plain value.
package androidx.compose.runtime

class SnapshotMutableState<T>(private var v: T) : MutableState<T> {
    override fun getValue(): T = v
    override fun setValue(value: T) { v = value }
    override fun toString() = "MutableState($v)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

/** collectAsState: the flow's current value (the stand-in takes no later emissions). */
@Composable
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(): State<T> = remember { mutableStateOf(value) }
