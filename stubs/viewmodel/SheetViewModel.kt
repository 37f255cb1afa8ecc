// Stand-in for Financial Connections' native sheet view model under the viewmodel name (the same as NativeSheetViewModel).
package viewmodel

typealias SheetViewModel = com.stripe.android.financialconnections.ui.NativeSheetViewModel
