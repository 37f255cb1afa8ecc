// Stand-in for the payment SDK's payment selection (uk.*): a choice, and a saved method chosen.
package uk

interface PaymentChoice

data class SourceItem(val paymentMethod: vj.StoredPaymentMethod) : PaymentChoice
