// Stand-in for the Financial Connections activity that hosts the sheet: m() is its view model (ui.x_2).
package ui

import androidx.compose.runtime.CompositionLocal

class SheetHost(private val viewModel: x_2) {
    fun m(): x_2 = viewModel
}

@JvmField
val LocalSheetHost = CompositionLocal<SheetHost> { throw IllegalStateException("No sheet host was provided") }
