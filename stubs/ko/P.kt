// Stand-in for Kotlin's CollectionsKt.single under its R8 name (ko.p_2.i2).
package ko

object p_2 {
    @JvmStatic fun i2(list: List<*>): Any? = list.single()
}
