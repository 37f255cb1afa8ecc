// Stand-in for Compose UI unit's Constraints under its R8 name (n2.a_2): the packed constraints value.
package n2

class a_2(@JvmField val a: Long)
