// Stand-in for the payment SDK's payment-sheet view event.
package app.events

data class SheetEvent(@JvmField val name: String)
