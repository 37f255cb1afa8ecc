/*
 * A single-method interface, so a lambda can serve as the handler.
 */
package app.errors

/** Handles an error a screen shows, e.g. by reporting it. */
fun interface ErrorHandler {
    fun handle(error: Throwable)
}
