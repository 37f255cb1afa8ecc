// Stand-in for Kotlin stdlib collection helpers under R8 names (ko.*): take (A2), last (p2), emptyMap (s_2.a), emptySet (t_2.a).
package ko

object p_2 {
    @JvmStatic fun A2(list: Iterable<*>, n: Int): List<Any?> = list.take(n)
    @JvmStatic fun p2(list: List<*>): Any? = list.last()
}

object s_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}

object t_2 {
    @JvmField val a: Set<Any?> = emptySet()
}
