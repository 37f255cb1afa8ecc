/*
 * Collects the view model's address flow until the flow ends or the coroutine is cancelled,
 * turning each emitted ProfileState, possibly null, into a FormStateHolder passed to errorState.l.
 * Each emission takes a factory from the provider's get(), seeds its initialValues under the
 * companion ids, then picks the field list.
 */
package app.payment.ui

import app.cardform.mapping.FormSpec
import forms.FormElementsFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * For each address, builds the address form from the provider's element factory, seeded with the
 * address, and keeps it in errorState. Without a first line only name and line1 are shown.
 */
class FormControllerJob(
    private val viewModel: ProfileViewModel,
    private val formControllerProvider: tm.h_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.addressFlow as Flow<Any?>).collect { value ->
            val address = value as ProfileState?
            val factory = formControllerProvider.get() as FormElementsFactory
            val initial = mapOf(
                NAME to address?.name, LINE1 to address?.contact?.address, CITY to address?.contact?.city,
                POSTAL_CODE to address?.contact?.postalCode, PHONE to address?.phoneNumber,
            )
            // Null values are never written, so a null address seeds nothing into the factory.
            initial.forEach { (id, v) -> if (v != null) factory.initialValues[id] = v }
            // Only line1 decides: line1 set with city null still yields all five fields, and a
            // null address yields just two.
            val fields = if (initial[LINE1] == null) listOf(NAME, LINE1) else listOf(NAME, LINE1, CITY, POSTAL_CODE, PHONE)
            viewModel.errorState.l(FormStateHolder(FormSpec(fields), factory))
        }
    }

    companion object {
        const val NAME = "name"
        const val LINE1 = "line1"
        const val CITY = "city"
        const val POSTAL_CODE = "postal_code"
        const val PHONE = "phone"
    }
}
