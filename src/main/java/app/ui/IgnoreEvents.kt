/*
 * Supplies a handler that accepts an EventSource and does nothing with it.
 */
package app.ui

import ah.EventSource

internal val IgnoreEvents = { _: EventSource -> }
