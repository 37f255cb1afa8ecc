/*
 * Adapts a ChangeCollector into a pointer-input block that passes each pointer input scope and the
 * owner to ComposeCalls.awaitChanges.
 */
package app.platform.services

import androidx.compose.ui.input.pointer.PointerInputScope
import support.ComposeCalls

class ChangeCollectorCoroutine(
    val owner: ChangeCollector
) : suspend PointerInputScope.() -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        ComposeCalls.awaitChanges(scope, owner)
    }
}
