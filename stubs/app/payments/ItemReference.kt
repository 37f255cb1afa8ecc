// Stand-in for the payment SDK's account reference: the id of the account chosen.
package app.payments

class ItemReference(val id: String)
