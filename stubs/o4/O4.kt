// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (o4.b_2.current: the composition's owner, or null).
package o4

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal

object b_2 {
    @JvmField val LocalViewModelStoreOwner = CompositionLocal<Any?> { null }
    /**
     * There is no fallback here; the library falls back to the view tree's ViewModelStoreOwner
     * when the local is unset.
     */
    @JvmStatic fun current(composer: ComposerImpl): Any? = composer.consume(LocalViewModelStoreOwner)
}
