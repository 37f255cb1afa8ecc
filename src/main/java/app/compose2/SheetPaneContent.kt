/*
 * Renders the sheet's pane by handing the view model's current state to the router.
 */
package app.compose2

import androidx.compose.runtime.Composer
import com.stripe.android.financialconnections.ui.NativeSheetViewModel
import routing.Router

/** Kind 7: the sheet's body, the router's content for the pane the view model's state names. */
class SheetPaneContent(private val kind: Int, private val router: Router, private val viewModel: NativeSheetViewModel) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The state is read on each call, so a recomposition draws the pane current at that
        // moment.
        router.Content(viewModel.stateFlow.value, composer as Composer)
        return Unit
    }
}
