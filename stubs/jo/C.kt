// Stand-in for Kotlin's Function marker under its R8 name (jo.c_2).
package jo

typealias c_2 = Function<*>
