// Stand-in for Compose UI's Android composition locals under their short names (v1.q0_2): LocalView, LocalContext, and ProvideAndroidCompositionLocals for an owner view (v1.w_2), which also provides the view's density, font family resolver, layout direction and a UriHandler that opens the URI in an activity.
package v1

import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.provideLocals

/** AndroidComposeView: the view that owns a composition. */
class w_2(@JvmField val view: View)

object q0_2 {
    @JvmField val LocalView = CompositionLocal<Any?> { error("CompositionLocal LocalView not present") }
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ProvideAndroidCompositionLocals(owner: w_2?, content: Function2<Any?, Any?, Any?>?, composer: Any?, changed: Int) {
        val c = composer as ComposerImpl
        val context = owner!!.view.context
        // Provides only these six locals, unlike Compose's ProvideAndroidCompositionLocals, which
        // also provides the configuration, lifecycle owner and saved-state registry owner.
        provideLocals(c, arrayOf(LocalView.provides(owner.view), LocalContext.provides(context), h1_2.LocalDensity.provides(androidx.compose.ui.unit.Density(context)),
            h1_2.LocalFontFamilyResolver.provides(app.util.ComposeHelpers.createFontFamilyResolver(context)), h1_2.LocalUriHandler.provides(platform.UriOpener(context)),
            h1_2.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.entries[context.resources.configuration.layoutDirection]))) { content!!.invoke(c, 0) }
    }
}
