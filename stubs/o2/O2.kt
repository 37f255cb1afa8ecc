// Stand-in for Compose UI's AndroidView under its short name (o2.k_2).
package o2

import android.content.Context
import android.view.View
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object k_2 {
    @JvmStatic
    fun AndroidView(factory: Function1<Any?, Any?>, modifier: Modifier, update: Function1<Any?, Any?>, composer: ComposerImpl, changed: Int, defaults: Int) {
        // This stub makes a new view on every call; Compose's AndroidView creates it once and only
        // reruns update.
        val view = factory.invoke(composer.consume(LocalContext) as Context) as View
        update.invoke(view)
        composer.emit("AndroidView", view.javaClass.simpleName, modifier, view.isEnabled).props["view"] = view
    }
}
