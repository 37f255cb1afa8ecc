// Stand-in for the payment SDK's card source.
package app.sources

class CardSource(@JvmField val id: String)
