// Stand-in for the payment SDK's card form mappings (app.cards): the card field's controller, and a field's shown text and type.
package app.cards

class CardMapping(@JvmField val controller: Any?)

class Display(@JvmField val text: String)

class CardMapping2(@JvmField val display: Display, @JvmField val type: app.forms.FieldType)
