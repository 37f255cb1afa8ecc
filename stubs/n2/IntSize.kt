// Stand-in for Compose UI unit's IntSize helpers under their R8 name (n2.i_2): equality of packed sizes.
package n2

object i_2 {
    @JvmStatic fun a(a: Long, b: Long): Boolean = a == b
}
