// Stand-in for Coil's AsyncImage: records the image request (model, placeholder, error, scale) as a node; nothing is fetched.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Only records the request, unlike Coil's AsyncImage, which loads the model and draws it.
    val node = ComposerImpl.currentComposer().emit("AsyncImage", contentDescription, modifier)
    node.props["model"] = model
    node.props["placeholder"] = placeholder
    node.props["error"] = error
    node.props["contentScale"] = contentScale
}
