// Stand-in for Kotlin's comparator over a two-argument function (gh.SelectorComparator, kind 0).
package gh

class SelectorComparator<T>(private val kind: Int, private val compare: Function2<Any?, Any?, Any?>) : Comparator<T> {
    override fun compare(a: T, b: T): Int = (compare.invoke(a, b) as Number).toInt()
}
