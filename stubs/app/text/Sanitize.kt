// Stand-in for the payment SDK's numeric-field filter: keeps the digits the user typed.
package app.text

fun sanitizeInput(input: String): String = input.filter { it.isDigit() }
