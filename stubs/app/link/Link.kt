// Stand-in for Link: its handler's UI state (busy), and its results.
package app.link

open class LinkResult
class LinkCompleted : LinkResult()
class LinkCanceled : LinkResult()

data class LinkUiState(@JvmField val isBusy: Boolean)

class LinkHandler(initial: LinkUiState) {
    class State(@JvmField val flow: kotlinx.coroutines.flow.MutableStateFlow<LinkUiState>)
    @JvmField val state = State(kotlinx.coroutines.flow.MutableStateFlow(initial))
}
