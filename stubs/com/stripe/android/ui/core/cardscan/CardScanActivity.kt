// Stand-in for the payment SDK's card-scan activity (the launch target only).
package com.stripe.android.ui.core.cardscan

open class CardScanActivity : android.app.Activity()
