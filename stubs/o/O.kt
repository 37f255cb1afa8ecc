// Stand-in for Compose UI's ViewCompositionStrategy attach-state listener (o.f_2): disposes the composition when the view leaves the window.
package o

import android.view.View

class f_2(private val view: v1.a_2) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) { view.disposeComposition() }
}
