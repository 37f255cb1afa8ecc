// Stand-in for Compose UI's Android views and LocalContext: AbstractComposeView runs its Content on a composer.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

@JvmField val LocalContext = CompositionLocal<Context>(null)

abstract class AbstractComposeView(context: Context) : android.view.ViewGroup(context) {
    abstract fun Content(composer: Composer, changed: Int)
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class AndroidComposeView(context: Context) : android.view.ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
