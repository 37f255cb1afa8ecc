// Stand-in for the payment SDK's card-edit event.
package app.editing

class EditEvent(@JvmField val name: String)
