/*
 * Drives address autocomplete: PredictionRequest replaces the prediction list for the typed text,
 * and PredictionSelection turns a chosen prediction into a ProfileState posted under
 * AddressUpdatesJob.KEY, which AddressUpdatesJob collects.
 */
package app.payment.ui

import app.autocomplete.PlacesClient
import app.autocomplete.Prediction
import kotlinx.coroutines.flow.MutableStateFlow
import paymentsheet.ContactDetails

/** The address-autocomplete screen: predictions for the typed query, and the picked place posted back to the input screen. */
class AutocompleteViewModel(@JvmField val client: PlacesClient, @JvmField val eventSource: ProfileEventSource) : androidx.lifecycle.ViewModel() {
    /**
     * Starts empty, so no predictions show before the first request finishes.
     */
    @JvmField val predictions = MutableStateFlow<List<Prediction>>(emptyList())
}

/** The query handler is the autocomplete view model itself. */
typealias PredictionHandler = AutocompleteViewModel

/** Looks up the predictions for the typed text. */
class PredictionRequest(private val handler: PredictionHandler, private val text: String, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Each result replaces the whole list, so when requests overlap, the one that finishes
        // last wins.
        handler.predictions.value = handler.client.findAutocompletePredictions(text)
    }
}

/** Fetches the picked place and posts it as the address to the screen below (AddressUpdatesJob.KEY). */
class PredictionSelection(private val viewModel: AutocompleteViewModel, private val prediction: Prediction, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A null place ends the job with nothing posted.
        val place = viewModel.client.fetchPlace(prediction.placeId) ?: return
        // Only line1, city and postalCode come from the place; the first three contact fields stay
        // null.
        val contact = ContactDetails(null, null, null, place.line1, place.city, place.postalCode)
        viewModel.eventSource.postResult(ProfileState(null, contact, null, null), AddressUpdatesJob.KEY)
    }
}
