// Stand-in for the payment SDK's PaymentSelection: selection is the inner selection.
package app.selection

class PaymentSelection(@JvmField val selection: Any?)
