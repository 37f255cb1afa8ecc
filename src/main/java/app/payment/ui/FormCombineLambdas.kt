/*
 * Holds combine steps that drop hidden field ids: {a→1, b→2} with b hidden becomes {a→1}, and ids
 * [a, b, c] with c hidden give b.
 */
package app.payment.ui

/** The two-argument steps of FormStateHolder's derived flows. */
object FormCombineLambdas {
    /** (values, hidden ids) → the values without the hidden fields. */
    @JvmField
    val ERROR_COMBINER: (Any?, Any?) -> Any? = { values, hidden -> (values as Map<*, *>).filterKeys { it !in (hidden as Set<*>) } }

    /**
     * The same function object as ERROR_COMBINER.
     */
    @JvmField
    val FIELDS_COMBINER: (Any?, Any?) -> Any? = ERROR_COMBINER

    /** (hidden ids, text-field ids) → the last text field that is not hidden. */
    @JvmField
    val SUBMIT_COMBINER: (Any?, Any?) -> Any? = { hidden, ids -> (ids as List<*>).lastOrNull { it !in (hidden as Set<*>) } }
}
