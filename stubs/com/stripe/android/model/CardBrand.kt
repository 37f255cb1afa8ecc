// Stand-in for the payment SDK's CardBrand under its model package: the same enum as app.card.CardBrand.
package com.stripe.android.model

typealias CardBrand = app.card.CardBrand
