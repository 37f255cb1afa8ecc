// Stand-in for the payment SDK's financial-connections account model: the name and masked number a row shows.
package accounts

data class AccountModel(val name: String, val last4: String?)
