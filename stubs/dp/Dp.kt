// Stand-in for Kotlin text helpers under their short names (dp.p_2.L1 = take, dp.o_2 isBlank/startsWith).
package dp

object p_2 {
    @JvmStatic fun L1(n: Int, text: String): String = text.take(n)
}

/** h1 isBlank, y1 startsWith. */
object o_2 {
    @JvmStatic fun h1(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun y1(text: String, prefix: String): Boolean = text.startsWith(prefix)
}
