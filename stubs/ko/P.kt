// Stand-in for Kotlin's CollectionsKt single, take and last (ko.p_2).
package ko

object p_2 {
    @JvmStatic fun single(list: List<*>): Any? = list.single()
    @JvmStatic fun take(list: Iterable<*>, n: Int): List<Any?> = list.take(n)
    @JvmStatic fun last(list: List<*>): Any? = list.last()
}
