// Stand-in for Compose foundation's LazyListScope(Impl) (app.textfield.*): keeps the item intervals and composes every item in order.
package app.textfield

import androidx.compose.runtime.ComposerImpl

interface ListScope {
    fun item(key: Any?, contentType: Any?, content: Function3<Any?, Any?, Any?, Any?>)
}

class ListScopeImpl : ListScope {
    class Interval(val count: Int, val key: Function1<Any?, Any?>?, val type: Function1<Any?, Any?>?, val content: Function4<Any?, Any?, Any?, Any?, Any?>)

    val intervals = mutableListOf<Interval>()

    override fun item(key: Any?, contentType: Any?, content: Function3<Any?, Any?, Any?, Any?>) {
        intervals.add(Interval(1, key?.let { k -> { _: Any? -> k } }, { _: Any? -> contentType }) { scope, _, c, changed -> content(scope, c, changed) })
    }

    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>) {
        intervals.add(Interval(count, key, contentType, itemContent))
    }

    /** Content type of each item, in list order. */
    fun contentTypes(): List<Any?> = intervals.flatMap { iv -> (0 until iv.count).map { iv.type?.invoke(it) } }

    /** Runs every item's content on [composer] (no window: all items are composed). */
    fun compose(composer: ComposerImpl) {
        for (iv in intervals) for (i in 0 until iv.count) iv.content.invoke(this, i, composer, 0)
    }
}
