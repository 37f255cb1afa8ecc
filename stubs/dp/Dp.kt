// Stand-in for Kotlin text helpers under their R8 name (dp.p_2.L1 = take).
package dp

object p_2 {
    @JvmStatic fun L1(n: Int, text: String): String = text.take(n)
}
