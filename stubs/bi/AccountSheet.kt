// Stand-in for the payment SDK's account-picker spec and sheet state (bi.*).
package bi

data class AccountSpec(val accountIds: List<String>, val selectedAccountIds: List<String> = emptyList())

data class SheetState(val payload: ui.LoadState? = null)
