// Stand-in for Compose UI's AndroidView: makes the view with the composition's Context, runs update, and records it as a node.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val composer = ComposerImpl.currentComposer()
    // The factory runs on every call here; Compose creates the view once per node and reruns only
    // update.
    val view = factory(composer.consume(LocalContext) as Context)
    update(view)
    composer.emit("AndroidView", view.javaClass.simpleName, modifier, view.isEnabled).props["view"] = view
}
