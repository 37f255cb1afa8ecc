// Stand-in for Financial Connections' partner-auth content lambdas (uh.*): CompositionLocalProvider (j0_2); loading content, WebView factory, state selector, the web-auth and view-effect launched effects.
package uh

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** kind 0: the loading content (a spinner, and "authenticating" when the user is). */
class f0_2(private val kind: Int, private val isAuthenticated: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as ComposerImpl).emit("Loader", if (isAuthenticated) "authenticating" else null, Modifier)
        return Unit
    }
}

/** A WebView that shows [html] on the [backgroundArgb] colour (ARGB); in inspection mode (a preview) a blank placeholder. */
class u_2(private val html: String, private val inspectionMode: Boolean, private val backgroundArgb: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = if (inspectionMode) android.view.View(p1 as Context) else WebView(p1 as Context).apply {
        setBackgroundColor(backgroundArgb)
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}

/** b selects the web auth flow state (a) of the sheet state. */
object d0_2 {
    @JvmField val b: Function1<Any?, Any?> = { (it as ui.i_2).a }
}

/** Effect: hands the collected web auth flow state to onWebAuthFlowFinished. */
class a0_2(private val onWebAuthFlowFinished: Function1<Any?, Any?>, private val collected: State<*>, private val continuation: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? { onWebAuthFlowFinished.invoke(collected.value); return Unit }
}

/** Effect: opens the view effect's URL through the URI handler, then reports the effect launched. */
class b0_2(
    private val viewEffect: ki.h0_2, private val uriHandler: v1.k2_2, private val viewModel: Any?,
    private val onViewEffectLaunched: Function0<Any?>, private val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        uriHandler.openUri(viewEffect.a)
        onViewEffectLaunched.invoke()
        return Unit
    }
}

/** CompositionLocalProvider: the same provider as app.ui.compose.LocalsProvider. */
typealias j0_2 = app.ui.compose.LocalsProvider
