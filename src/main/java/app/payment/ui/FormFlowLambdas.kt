/*
 * Every function takes and returns Any? and casts its argument, so the wrong input type throws
 * ClassCastException. The element-list steps cast to List, while ERROR_SOURCE and FIELDS_SOURCE
 * cast to the id-to-FieldValue map that formValues emits and test each value's fromUser. Because
 * all is true on an empty map, an empty map passes ERROR_SOURCE whole rather than as null.
 */
package app.payment.ui

import app.entry.FieldValue
import forms.AddressElement
import forms.FormElement
import kotlinx.coroutines.flow.combine
import state.DerivedStateFlow

/** The one-argument steps of FormStateHolder's derived flows. */
object FormFlowLambdas {
    /** The first billing-address element, or null. */
    @JvmField
    val VALIDITY_SOURCE: (Any?) -> Any? = { elements -> (elements as List<*>).firstOrNull { it is AddressElement } }

    /** The hidden field ids of that element, or none. */
    @JvmField
    val VALIDITY_MAPPER: (Any?) -> Any? = { element -> (element as AddressElement?)?.hiddenIdentifiers ?: com.bumptech.glide.e_2.stateFlowOf(emptySet<Any>()) }

    /** Every element's id → entry, as one map flow. */
    @JvmField
    val ERROR_INPUT: (Any?) -> Any? = { elements -> formValues(elements as List<FormElement>) }

    /** The map when every entry is complete, else null. */
    @JvmField
    val ERROR_SOURCE: (Any?) -> Any? = { values -> (values as Map<*, FieldValue>).takeIf { map -> map.values.all { it.fromUser } } }

    @JvmField
    val FIELDS_INPUT: (Any?) -> Any? = ERROR_INPUT

    /** The complete entries only. */
    @JvmField
    val FIELDS_SOURCE: (Any?) -> Any? = { values -> (values as Map<*, FieldValue>).filterValues { it.fromUser } }

    /** The text fields' ids. */
    @JvmField
    val SUBMIT_INPUT: (Any?) -> Any? = { elements -> com.bumptech.glide.e_2.stateFlowOf((elements as List<FormElement>).map { it.id }) }

    private fun formValues(elements: List<FormElement>): Any {
        // An empty list gets a ready empty map instead of a combine over no flows.
        if (elements.isEmpty()) return com.bumptech.glide.e_2.stateFlowOf(emptyMap<String, FieldValue>())
        val entries = elements.map { it.entry as kotlinx.coroutines.flow.Flow<Any?> }
        // Ids pair with values by element order; with duplicate ids, toMap keeps the last one.
        return DerivedStateFlow(combine(entries) { values -> elements.map { it.id }.zip(values).toMap() }) {
            // Builds the same map from each entry's current value; associate also keeps the last
            // duplicate.
            elements.associate { it.id to it.entry.value }
        }
    }
}
