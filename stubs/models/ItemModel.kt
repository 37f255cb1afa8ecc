// Stand-in for a payment-sheet list item's model (Stripe SDK UI): the label it shows.
package models

class ItemModel(@JvmField val label: String)
