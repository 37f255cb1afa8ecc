// Stand-in for the payment SDK's CardBrand: the CVC length each brand takes.
package com.stripe.android.model

enum class CardBrand(val maxCvcLength: Int) { Visa(3), AmericanExpress(4), Unknown(4) }
