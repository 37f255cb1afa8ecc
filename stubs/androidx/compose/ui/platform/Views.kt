// Stand-in for Compose UI's Android views: AbstractComposeView runs its Content on a composer.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.Composer

abstract class AbstractComposeView(context: Context) : android.view.ViewGroup(context) {
    abstract fun Content(composer: Composer, changed: Int)
    /**
     * Lays nothing out; Compose's version lays out its composed child inside the padding.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class AndroidComposeView(context: Context) : android.view.ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
