/*
 * Provides one shared two-argument saver lambda that ignores its scope and returns the snapshot's
 * saved-state form.
 */
package app.compose2

import kotlin.jvm.internal.Lambda

/**
 * Saves a [ScrollSnapshot] as its saved-state value.
 */
class StateSaver(arity: Int) : Lambda<Any?>(arity), (x0.b_2, ScrollSnapshot) -> Any? {

    override fun invoke(scope: x0.b_2, position: ScrollSnapshot): Any? {
        return position.toSavedState()
    }

    companion object {
        @JvmField
        val INSTANCE = StateSaver(2)
    }
}
