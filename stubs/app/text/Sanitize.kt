// Stand-in for the payment SDK's numeric-field filter (keeps the digits typed) and Kotlin's startsWith/take under shrunk names.
package app.text

fun sanitizeInput(input: String): String = input.filter { it.isDigit() }

object StringMatching {
    @JvmStatic fun startsWithText(text: String, prefix: String): Boolean = text.startsWith(prefix)
}

object StringSlicing {
    @JvmStatic fun takeFirst(n: Int, text: String): String = text.take(n)
}
