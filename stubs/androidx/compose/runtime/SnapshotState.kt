// Stand-in for Compose runtime's snapshot state: mutableStateOf holds a plain value.
package androidx.compose.runtime

class SnapshotMutableState<T>(private var v: T) : MutableState<T> {
    override fun getValue(): T = v
    override fun setValue(value: T) { v = value }
    override fun toString() = "MutableState($v)"
}

/**
 * Holds a plain value that no snapshot observes, unlike Compose's mutableStateOf.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

/** collectAsState: collectAsState(value), which is i0.n1_2.collectAsState (a remembered state set to each value the flow emits). */
@Composable
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.StateFlow<T>.collectAsState(): State<T> = i0.n1_2.collectAsState(this, value, null, ComposerImpl.currentComposer(), 0) as State<T>
