/*
 * Listens on the current back-stack entry's saved state for addresses; PredictionSelection posts
 * under the same KEY.
 */
package app.payment.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

/** Merges each address posted to this screen's back-stack entry into the view model (FieldUpdateAction 0). */
class AddressUpdatesJob(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no controller, entry or handle it returns at once, and nothing is collected.
        val handle = viewModel.navigator.navController?.getCurrentBackStackEntry()?.L?.value as androidx.lifecycle.SavedStateHandle? ?: return
        // A state flow never completes, so this collection runs until the job is cancelled.
        handle.getStateFlow(KEY, null).filterNotNull().collect(FieldUpdateAction(viewModel, 0))
    }

    companion object {
        const val KEY = "AddressDetails"
    }
}
