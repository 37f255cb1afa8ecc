// Stand-in for Compose foundation's LocalFocusedBoundsObserver under its short name (c_2): the observer told where the focused node is.
package androidx.compose.foundation

import androidx.compose.runtime.CompositionLocal

object c_2 {
    @JvmField val LocalFocusedBoundsObserver = CompositionLocal<Function1<Any?, Any?>?> { null }
}
