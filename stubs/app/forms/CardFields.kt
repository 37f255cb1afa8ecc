// Stand-in for the payment SDK's ui-core card-form pieces: field ids (IdentifierSpec), the trailing-icon state and validity.
package app.forms

data class FieldIdentifier(@JvmField val v1: String) {
    companion object {
        @JvmField val CARD_NUMBER = FieldIdentifier("card[number]")
        @JvmField val CARD_BRAND = FieldIdentifier("card[brand]")
        @JvmField val PREFERRED_CARD_BRAND = FieldIdentifier("card[networks][preferred]")
        @JvmField val EXPIRY_MONTH = FieldIdentifier("card[exp_month]")
        @JvmField val EXPIRY_YEAR = FieldIdentifier("card[exp_year]")
    }
}

sealed class FieldState {
    /** A trailing icon: its drawable, whether it takes the tint, and its description. */
    class Valid(@JvmField val icon: Int, @JvmField val tintable: Boolean, @JvmField val description: String?, mask: Int) : FieldState()
}

interface Validatable {
    val isValid: Boolean
}
