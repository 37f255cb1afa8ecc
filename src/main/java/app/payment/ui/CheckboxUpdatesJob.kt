/*
 * Listens on the current back-stack entry's saved state for the expanded-form flag and hands each
 * value on to the view model.
 */
package app.payment.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** Passes the "force expanded form" flag posted to this screen's back-stack entry on to checkboxState (FieldUpdateAction 1). */
class CheckboxUpdatesJob(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing controller, entry or handle means an immediate return.
        val handle = viewModel.navigator.navController?.getCurrentBackStackEntry()?.L?.value as androidx.lifecycle.SavedStateHandle? ?: return
        // The null start value is skipped, and collection lasts until the job is cancelled.
        handle.getStateFlow(KEY, null).filterNotNull().collect(FieldUpdateAction(viewModel, 1))
    }

    companion object {
        const val KEY = "force_expanded_form"
    }
}
