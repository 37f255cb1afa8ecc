// The payment SDK's PaymentSelection under the names the customer sheet uses: PaymentChoice is uk.a0_2, SourceItem (a saved method) is uk.z_2.
package uk

typealias PaymentChoice = a0_2
typealias SourceItem = z_2
