// Stand-in for Kotlin text helpers under their short names (dp.p_2.take, dp.o_2.isBlank and startsWith).
package dp

object p_2 {
    @JvmStatic fun take(n: Int, text: String): String = text.take(n)
}

object o_2 {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)
}
