// Stand-in for Compose foundation's lazy layout under its short names (e0.*): NearestRangeKeyIndexMap and State.
package e0

/** NearestRangeKeyIndexMap: the index of each item key within the range. */
class p0_2(range: IntRange, content: d0.j_2) {
    private val map = HashMap<Any?, Int>()

    init {
        for (i in maxOf(0, range.first)..minOf(range.last, content.keys.size - 1)) map[content.keys[i]] = i
    }

    fun getIndex(key: Any?): Int = map[key] ?: -1
}

/** LazySaveableStateHolder: wrappedHolder holds the saveable state holder it wraps. */
class m0 {
    @JvmField val wrappedHolder: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
}
