// Stand-in for Compose UI platform views under their short names (v1.a_2 AbstractComposeView, v1.l2_2 PoolingContainerListener).
package v1

import android.content.Context
import android.widget.FrameLayout

open class a_2(context: Context) : FrameLayout(context) {
    @JvmField var disposed = false
    /**
     * Only sets the flag here, whereas Compose's disposeComposition disposes the view's
     * composition.
     */
    fun disposeComposition() { disposed = true }
}

fun interface l2_2 {
    fun onRelease()
}
