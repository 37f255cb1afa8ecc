// Stand-in for the payment SDK's FinancialConnectionsSheetNativeActivity: its view model's state flow and close.
package com.stripe.android.financialconnections.ui

import kotlinx.coroutines.flow.MutableStateFlow

class NativeSheetViewModel(initial: Any?) {
    val stateFlow = MutableStateFlow(initial)
    var closed = false
    fun onCloseClick() { closed = true }
}

open class FinancialConnectionsSheetNativeActivity : android.app.Activity() {
    var viewModel = NativeSheetViewModel(null)
}
