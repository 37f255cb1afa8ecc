/*
 * Gives the inputs a field's active colour is chosen from: a pollable tracker, a Compose state
 * flag and an optional second tracker.
 */
package app.compose

import androidx.compose.runtime.State

/** Something that is active or not (a focus or press tracker). */
fun interface ActiveTracker {
    fun isActive(): Boolean
}

/** What decides a field's active colour: its tracker, a flag, and an optional second tracker. */
class ColorState(val tracker: ActiveTracker, val activeFlag: State<Boolean>, val secondary: ActiveTracker?)
