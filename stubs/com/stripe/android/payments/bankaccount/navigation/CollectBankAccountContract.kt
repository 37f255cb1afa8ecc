// Stand-in for the Stripe SDK's CollectBankAccountContract (activity-result contract of the bank account sheet).
package com.stripe.android.payments.bankaccount.navigation

/**
 * Empty here; Stripe's contract is an ActivityResultContract.
 */
class CollectBankAccountContract
