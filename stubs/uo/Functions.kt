// Stand-in for Kotlin's Function3 under its short name (uo.f_2), whose invoke is named D.
package uo

interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun D(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = D(p1, p2, p3)
}
