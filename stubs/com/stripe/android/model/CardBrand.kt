// Stand-in for the payment SDK's CardBrand: brand code (a), display name (b), CVC icon, the brand's icon and the longest CVC.
package com.stripe.android.model

import com.e2esp.gemtour.R

enum class CardBrand(@JvmField val a: String, val displayName: String, val cvcIcon: Int, @JvmField val icon: Int) {
    Visa("visa", "Visa", R.drawable.stripe_ic_cvc, R.drawable.stripe_ic_visa),
    MasterCard("mastercard", "Mastercard", R.drawable.stripe_ic_cvc, R.drawable.stripe_ic_mastercard),
    AmericanExpress("amex", "American Express", R.drawable.stripe_ic_cvc_amex, R.drawable.stripe_ic_amex),
    CartesBancaires("cartes_bancaires", "Cartes Bancaires", R.drawable.stripe_ic_cvc, R.drawable.stripe_ic_cartes_bancaires),
    /**
     * Only five brands here; the Stripe SDK also lists Discover, JCB, Diners Club and UnionPay.
     */
    Unknown("unknown", "Unknown", R.drawable.stripe_ic_cvc, R.drawable.stripe_ic_unknown);

    /** The brand code sent as a payment-method parameter. */
    val code: String get() = a

    /** The brand's label. */
    val b: String get() = displayName

    /** The longest CVC the brand takes: four for American Express and an unknown brand, else three. */
    val maxCvcLength: Int get() = if (this == AmericanExpress || this == Unknown) 4 else 3
}
