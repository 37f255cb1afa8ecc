// Stand-in for Compose foundation's lazy list: scope/intervals (item, items, composing them in order), item provider count and list state.
package lazylist

interface ListScope {
    fun item(key: Any?, contentType: Any?, content: Any)
}

/** LazyListScopeImpl: each call adds an interval of [count] items with key, type and content. */
class ListContent : ListScope {
    class Interval(val count: Int, val key: ((Int) -> Any?)?, val contentType: (Int) -> Any?, val content: Any)
    val intervals = ArrayList<Interval>()

    override fun item(key: Any?, contentType: Any?, content: Any) {
        intervals.add(Interval(1, key?.let { k -> { _: Int -> k } }, { contentType }, content))
    }

    fun items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) {
        intervals.add(Interval(count, key, contentType, itemContent))
    }

    /** Content type of each item, in list order. */
    fun contentTypes(): List<Any?> = intervals.flatMap { iv -> (0 until iv.count).map(iv.contentType) }

    /** Runs every item's content on [composer], in order (no window: all items are composed). */
    @Suppress("UNCHECKED_CAST")
    fun compose(composer: androidx.compose.runtime.ComposerImpl) {
        for (iv in intervals) for (i in 0 until iv.count) {
            if (iv.content is Function4<*, *, *, *, *>) (iv.content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, i, composer, 0)
            else (iv.content as Function3<Any?, Any?, Any?, Any?>).invoke(this, composer, 0)
        }
    }
}

interface ItemProvider

class ListItemProvider(private val count: Int) : ItemProvider {
    fun itemCount(): Int = count
}

class ListState {
    var firstVisibleItemIndex = 0
        private set

    /**
     * Stores the index at once, with no scroll offset or layout pass, unlike Compose's
     * LazyListState, which scrolls and measures to reach it.
     */
    suspend fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }
}
