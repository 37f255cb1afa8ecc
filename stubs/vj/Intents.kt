// Stand-in for the payment SDK's SetupIntent (vj.h5_2) and card brand under its R8 name (vj.l_2 = app.card.CardBrand).
package vj

class h5_2(@JvmField val id: String)

typealias l_2 = app.card.CardBrand
