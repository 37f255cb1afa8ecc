// Stand-in for the payment SDK's test-mode composition local (app.locals.StateLocals.flag).
package app.locals

import androidx.compose.runtime.CompositionLocal

object StateLocals {
    @JvmField val flag = CompositionLocal { false }
}
