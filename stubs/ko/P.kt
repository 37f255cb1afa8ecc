// Stand-in for Kotlin's CollectionsKt single, take and last under their short names (ko.p_2 i2, A2, p2).
package ko

object p_2 {
    @JvmStatic fun i2(list: List<*>): Any? = list.single()
    @JvmStatic fun A2(list: Iterable<*>, n: Int): List<Any?> = list.take(n)
    @JvmStatic fun p2(list: List<*>): Any? = list.last()
}
