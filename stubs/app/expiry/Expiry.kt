// Stand-in for the payment SDK's expiry-date helper: the typed date as four digits MMYY ("527" gives "0527").
package app.expiry

fun normalizeExpiryDate(input: String): String {
    val digits = input.filter { it.isDigit() }
    return if (digits.isNotEmpty() && digits[0] != '0' && digits[0] != '1') "0$digits" else digits
}
