// Stand-in for Kotlin stdlib collection helpers under short names (ko.*): emptyMap (s_2.a), emptySet (t_2.a).
package ko

object s_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}

object t_2 {
    @JvmField val a: Set<Any?> = emptySet()
}
