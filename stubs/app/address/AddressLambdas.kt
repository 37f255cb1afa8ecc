// Stand-in for the payment SDK's address-element activity blocks (app.address.*): back press, dismiss, sheet content.
package app.address

import androidx.compose.runtime.ComposerImpl
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

/** Back press: the navigator dismisses the sheet. */
class BackLambda(private val activity: AddressElementActivity, private val kind: Int) : () -> Unit {
    override fun invoke() { activity.viewModel.navigator.dismiss() }
}

/** Dismiss (kind 26): hides the sheet and finishes the activity with the result. */
class DismissLambda(private val scope: Any?, private val sheetState: app.ui.SheetValueState, private val activity: AddressElementActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        sheetState.value = androidx.compose.material.ModalBottomSheetValue.Hidden
        activity.finishWith(result)
    }
}

/** Sheet content (kind 4): the address screen of the current route. */
class SheetContentLambda(private val sheetState: app.ui.SheetValueState, private val activity: AddressElementActivity, private val navController: e7.r_2, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("AddressSheet", sheetState.value.name, null)
        return Unit
    }
}
