/*
 * Screens hand untyped, possibly null event objects to the view model through emit.
 */
package ui

/** Receives the events a screen sends to its view model. */
interface EventSink {
    fun emit(event: Any?)
}
