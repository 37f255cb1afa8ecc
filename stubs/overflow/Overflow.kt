// Stand-in for Compose ui-text's TextOverflow: Clip 1, Ellipsis 2, Visible 3.
package overflow

object Overflow {
    @JvmStatic fun isSame(a: Int, b: Int): Boolean = a == b
}
