/*
 * One class serves two roles, chosen by kind. Kind 0 is a view factory: it builds a full-size
 * WebView from a Context and loads html as an HTML string. Any other kind is a focus listener that
 * treats html as an int state and color as the value to store in it.
 */
package app.ui.compose

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda

class WebViewLambda(
    val html: Any?,
    val scrollbars: Boolean,
    val color: Int,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val context = p1 as Context
            val webView = WebView(context)
            val htmlContent = html as String
            webView.setBackgroundColor(color)
            webView.alpha = 0.99f
            webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Without scrollbars, both scrollbars and the vertical fading edge are turned off, and
            // the page is laid out with overview mode and a wide viewport.
            if (!scrollbars) {
                webView.isVerticalScrollBarEnabled = false
                webView.isHorizontalScrollBarEnabled = false
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.isVerticalFadingEdgeEnabled = false
            }
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
            webView
        }
        else -> {
            val focusState = p1 as FocusState
            val isFocused = focusState.isFocused
            // Gaining focus stores color. Losing focus stores -1 only when scrollbars is true;
            // otherwise the last value stays.
            if (isFocused) {
                (html as MutableIntState).intValue = color
            } else if (!isFocused && scrollbars) {
                (html as MutableIntState).intValue = -1
            }
            Unit
        }
    }
}
