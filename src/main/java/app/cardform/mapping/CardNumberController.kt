/*
 * Holds what the card-number field knows: whether a brand may be chosen, and a mutable slot for
 * the account range matched by the typed number.
 */
package app.cardform.mapping

import com.stripe.android.model.CardBrand

/** The card-number controller: whether the card may choose a brand, and the account range found for the typed number. */
class CardNumberController(@JvmField val brandChoiceEligible: Boolean, @JvmField val accountRangeSource: AccountRangeSource)

/** The account range of the typed number, once looked up. */
class AccountRangeSource {
    /**
     * Null until a range is stored; current() returns whatever was stored last.
     */
    var range: AccountRange? = null
    fun current(): AccountRange? = range
}

/** The range's brand info. */
class AccountRange(@JvmField val brandInfo: BrandInfo) {
    class BrandInfo(@JvmField val brand: CardBrand)
}
