// Stand-in for Compose foundation's scroll-to-index coroutine of the lazy-list semantics.
package lazyscroll

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lazylist.ListState

class ScrollToIndexTask(private val state: ListState, private val index: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.scrollToItem(index)
}
