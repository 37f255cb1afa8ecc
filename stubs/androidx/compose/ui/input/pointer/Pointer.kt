// Stand-in for Compose UI pointer input: the scope a pointer-input block runs in, and the events it awaits.
package androidx.compose.ui.input.pointer

/** One pointer's change: id, position (x high 32 bits, y low, as float bits) and whether it is down. */
class PointerInputChange(@JvmField val id: Long, @JvmField val position: Long, @JvmField val pressed: Boolean)

class PointerEvent(@JvmField val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(): PointerEvent
}

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
