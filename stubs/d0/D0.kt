// Stand-in for Compose foundation's lazy list under its short names (d0.*): LazyListState, the item scope, the interval content and the item provider.
package d0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** LazyListIntervalContent: the keys of its items. */
class j_2(@JvmField val keys: List<Any?>)

/** LazyItemScope. */
class d_2

/** LazyListScrollPosition: nearestRangeState holds the nearest range of item indices. */
class ScrollPosition(index: Int) {
    @JvmField var index = index
    @JvmField val nearestRangeState: MutableState<Any?> = mutableStateOf(IntRange(maxOf(0, index - 30), index + 30))
}

/** LazyListState. */
class f0_2(firstVisibleItemIndex: Int = 0) {
    @JvmField val scrollPosition = ScrollPosition(firstVisibleItemIndex)
    val firstVisibleItemIndex: Int get() = scrollPosition.index

    /** The key of the first visible item, once known. */
    @JvmField var firstItemKey: Any? = null

    fun updateScrollPositionIfTheFirstItemWasMoved(provider: p_2) {
        val moved = provider.keyIndexMap.getIndex(firstItemKey)
        if (moved >= 0) scrollPosition.index = moved
        firstItemKey = provider.content.keys.getOrNull(scrollPosition.index)
    }

    /**
     * Sets the index and nearest range at once, with no scroll offset and no layout pass, unlike
     * LazyListState.scrollToItem.
     */
    suspend fun scrollToItem(index: Int) {
        scrollPosition.index = index
        scrollPosition.nearestRangeState.value = IntRange(maxOf(0, index - 30), index + 30)
    }
}

/** LazyListItemProviderImpl. */
class p_2(@JvmField val state: f0_2, @JvmField val content: j_2, @JvmField val itemScope: d_2, @JvmField val keyIndexMap: e0.p0_2) {
    val itemCount: Int get() = content.keys.size
}
