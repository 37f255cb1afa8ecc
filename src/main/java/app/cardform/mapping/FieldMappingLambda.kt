/*
 * Maps one card-form input to one output, chosen by a fixed variant number. Card brands become
 * field pairs, CVC hint resources or icon states, and entered expiry text becomes separate month
 * and year fields. Strings go through sanitizeInput, JSON builders get decoding flags, and
 * semantics receivers are marked as headings or left untouched. Each variant is a shared instance
 * built once in the companion, and invoke casts its argument to the type that variant expects, so
 * any other argument type throws ClassCastException.
 */
package app.cardform.mapping

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import com.stripe.android.model.CardBrand
import app.entry.FieldValue
import app.expiry.normalizeExpiryDate
import app.forms.FieldIdentifier
import app.forms.FieldState
import app.forms.Validatable
import app.text.sanitizeInput
import com.e2esp.gemtour.R
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.json.JsonBuilder

/**
 * Single-argument function used by the card form, whose behaviour is chosen by [variant].
 */
class FieldMappingLambda : Lambda<Any>, (Any) -> Any {

    /**
     * Selects the branch that invoke runs and is fixed for the life of the instance.
     */
    val variant: Int

    /**
     * The 1 passed to Lambda is the arity, matching the single parameter of invoke.
     */
    constructor(variant: Int) : super(1) {
        this.variant = variant
    }

    /**
     * Branches that only modify their argument, such as 4, 11, 13 and 14, return Unit rather than
     * a value.
     */
    override fun invoke(p1: Any): Any = when (variant) {
        0 -> (p1 as CardBrand).let { brand ->
            Pair(
                FieldIdentifier.CARD_BRAND,
                FieldValue(
                    brand.code,
                    fromUser = true
                )
            )
        }

        // Unknown maps to a null value, so no preferred brand is recorded, while every other brand
        // yields its code.
        1 -> (p1 as CardBrand).let { brand ->
            Pair(
                FieldIdentifier.PREFERRED_CARD_BRAND,
                FieldValue(
                    brand.takeIf { it != CardBrand.Unknown }?.code,
                    fromUser = true
                )
            )
        }

        2 -> (p1 as FieldValue).let { fieldValue ->
            // -1 when no complete four digit date was entered
            var month = -1
            fieldValue.value?.let { date ->
                val expiryDate = normalizeExpiryDate(date)
                if (expiryDate.length == 4) {
                    // Example: a normalized "0526" gives month 5, padded to "05". Without a
                    // four-character date the value stays "-1", which padStart leaves unchanged.
                    // requireNotNull throws if the first two characters do not parse as a number.
                    month = requireNotNull(expiryDate.take(2).toIntOrNull())
                }
            }
            Pair(
                FieldIdentifier.EXPIRY_MONTH,
                FieldValue(
                    value = month.toString().padStart(length = 2, padChar = '0'),
                    fromUser = fieldValue.fromUser
                )
            )
        }

        3 -> (p1 as FieldValue).let { fieldValue ->
            // -1 when no complete four digit date was entered
            var year = -1
            fieldValue.value?.let { date ->
                val expiryDate = normalizeExpiryDate(date)
                if (expiryDate.length == 4) {
                    // Example: "0526" gives 26 + 2000 = 2026, so only years 2000 to 2099 can come
                    // out of this branch.
                    year = requireNotNull(expiryDate.takeLast(2).toIntOrNull()) + 2000
                }
            }
            Pair(
                FieldIdentifier.EXPIRY_YEAR,
                FieldValue(
                    value = year.toString(),
                    fromUser = fieldValue.fromUser
                )
            )
        }

        4 -> (p1 as SemanticsPropertyReceiver).let { semanticsNode ->
            semanticsNode.heading()
        }

        5 -> (p1 as CardBrand).let { brand ->
            when (brand) {
                // American Express gets its own hint resource, while every other brand, Unknown
                // included, shares the generic one.
                CardBrand.AmericanExpress -> R.string.stripe_cvc_amex_hint
                else -> R.string.stripe_cvc_number_hint
            }
        }

        6 -> sanitizeInput(p1 as String)

        7 -> (p1 as Validatable).isValid

        8 -> (p1 as CardBrand).let { brand ->
            FieldState.Valid(brand.cvcIcon, false, null, 10)
        }

        9 -> sanitizeInput(p1 as String)

        10 -> (p1 as Validatable).isValid

        11 -> (p1 as JsonBuilder).let {
            it.ignoreUnknownKeys = true
        }

        // Letters become their numeric value, 'A' = 10
        12 -> (p1 as MatchResult).value.first().let {
            "${10 + (it - 'A')}"
        }

        13 -> (p1 as JsonBuilder).let {
            it.ignoreUnknownKeys = true
            // With these flags, decoding skips unknown keys, reads the polymorphic type tag from
            // the "#class" key, and replaces unsuitable input values with property defaults.
            it.classDiscriminator = "#class"
            it.coerceInputValues = true
        }

        // Does nothing beyond the cast, so a wrong argument type still throws.
        14 -> (p1 as SemanticsPropertyReceiver).let { }

        15 -> (p1 as Boolean).toString()

        else -> (p1 as SemanticsPropertyReceiver).let { }
    }

    companion object {

        @JvmField
        val Variant0: FieldMappingLambda

        @JvmField
        val Variant1: FieldMappingLambda

        @JvmField
        val Variant2: FieldMappingLambda

        @JvmField
        val Variant3: FieldMappingLambda

        @JvmField
        val Variant4: FieldMappingLambda

        @JvmField
        val Variant5: FieldMappingLambda

        @JvmField
        val Variant6: FieldMappingLambda

        @JvmField
        val Variant7: FieldMappingLambda

        @JvmField
        val Variant8: FieldMappingLambda

        @JvmField
        val Variant9: FieldMappingLambda

        @JvmField
        val Variant10: FieldMappingLambda

        @JvmField
        val Variant11: FieldMappingLambda

        @JvmField
        val Variant12: FieldMappingLambda

        @JvmField
        val Variant13: FieldMappingLambda

        @JvmField
        val Variant14: FieldMappingLambda

        @JvmField
        val Variant15: FieldMappingLambda

        @JvmField
        val Variant16: FieldMappingLambda

        /**
         * All 17 instances are created once, when the companion is initialized. Variant16 has no
         * branch of its own and falls to the else case, which does nothing beyond the cast.
         */
        init {
            Variant0 = FieldMappingLambda(0)
            Variant1 = FieldMappingLambda(1)
            Variant2 = FieldMappingLambda(2)
            Variant3 = FieldMappingLambda(3)
            Variant4 = FieldMappingLambda(4)
            Variant5 = FieldMappingLambda(5)
            Variant6 = FieldMappingLambda(6)
            Variant7 = FieldMappingLambda(7)
            Variant8 = FieldMappingLambda(8)
            Variant9 = FieldMappingLambda(9)
            Variant10 = FieldMappingLambda(10)
            Variant11 = FieldMappingLambda(11)
            Variant12 = FieldMappingLambda(12)
            Variant13 = FieldMappingLambda(13)
            Variant14 = FieldMappingLambda(14)
            Variant15 = FieldMappingLambda(15)
            Variant16 = FieldMappingLambda(16)
        }
    }
}
