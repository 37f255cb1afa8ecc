package app.ui.sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.activity.ResultLauncher
import app.host.HostScope
import app.sheet.SheetState

object SheetContent {
    /** The payment sheet's content: a "PaymentSheet" node, disabled while the sheet is processing. */
    @JvmStatic
    fun Render(host: HostScope, state: SheetState, launcher: ResultLauncher, composer: Composer, changed: Int) {
        (composer as ComposerImpl).emit("PaymentSheet", null, null, !state.processing).props["launcher"] = launcher
    }
}
