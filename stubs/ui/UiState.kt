// Stand-in for the payment SDK's Async/load state: loading, a value, or a failure message.
package ui

data class UiState(val loading: Boolean, val value: Any?, val error: String?)
