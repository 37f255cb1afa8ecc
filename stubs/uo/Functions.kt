// Stand-in for Kotlin's FunctionN interfaces under their R8 names (uo.*); f_2 is Function3 whose invoke R8 named D.
package uo

typealias a_2 = Function0<Any?>
typealias c_2 = Function1<Any?, Any?>
typealias e_2 = Function2<Any?, Any?, Any?>

interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun D(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = D(p1, p2, p3)
}
