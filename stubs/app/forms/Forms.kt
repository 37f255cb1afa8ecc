// Stand-in for the payment SDK's ui-core form pieces (app.forms.*): field errors, field input, CVC controller and length rules.
package app.forms

import com.stripe.android.model.CardBrand

/** A message resource with its format args. */
class Message(val id: Int, val args: Array<Any?>)

class ErrorState(val error: Message?)

class ValidationError(val messageId: Int, val formatArgs: Array<Any?>?)

data class FieldInput(val value: String, val isComplete: Boolean)

class FormField(val identifier: String)

class TextFieldRules(val skipLengthCheck: Boolean)

enum class CvcState { Blank, Incomplete, Valid, TooLong }

class CvcConfig {
    fun determineState(brand: CardBrand, number: String, maxLength: Int): CvcState = when {
        number.isEmpty() -> CvcState.Blank
        number.length > maxLength -> CvcState.TooLong
        number.length == maxLength || (brand == CardBrand.Unknown && number.length >= 3) -> CvcState.Valid
        else -> CvcState.Incomplete
    }
}

class SecurityCodeController(val config: CvcConfig = CvcConfig())
