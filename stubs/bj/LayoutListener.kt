// Stand-in for the payment SDK's keyboard tracker (bj.LayoutListener): on each layout, whether the visible frame leaves room for the keyboard.
package bj

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class LayoutListener(private val view: View, private val keyboardShown: androidx.compose.runtime.MutableState<Boolean>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val height = view.rootView.height
        keyboardShown.value = height - frame.bottom > height * 0.15
    }
}
