package app.cardform.mapping

import app.card.CardBrand

/** The card-number controller: k whether the card may choose a brand, r the account range found for the typed number. */
class w1_2(@JvmField val k: Boolean, @JvmField val r: AccountRangeSource)

/** The account range of the typed number, once looked up. */
class AccountRangeSource {
    var range: AccountRange? = null
    fun a(): AccountRange? = range
}

/** c the range's brand info, whose b is the brand. */
class AccountRange(@JvmField val c: BrandInfo) {
    class BrandInfo(@JvmField val b: CardBrand)
}
