// Stand-in for the payment SDK's financial-connections records (oi.*): auth session, an account item, its list section and holder.
package oi

data class AuthSession(val id: String)

data class ItemHolder(val value: Any?)

/** An account in the picker; [selected] is how the list shows the selection. */
data class ItemEvent(val id: String, val name: String, val selected: Boolean = false)

data class AccountSection(val items: List<ItemEvent>)

data class AccountListState(val section: AccountSection, val title: String = "")
