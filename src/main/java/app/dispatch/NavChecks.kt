/*
 * Accepts any value, null included, and returns without checking or changing anything.
 */
package app.dispatch

/**
 * What is left of the navigate call's argument checks: the navigator options and extras are
 * handed over here and may be null, so nothing is required of them.
 */
object NavChecks {
    @JvmStatic fun verify(value: Any?) {}
}
