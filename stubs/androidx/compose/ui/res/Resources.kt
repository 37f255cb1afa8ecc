// Stand-in for Compose UI resource loading: painterResource, stringResource, dimensionResource read the app's resources through LocalContext.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

/** A drawable resource to draw; the drawable is loaded from the composition's context. */
class ResourcePainter(val id: Int, val drawable: Any?) : Painter() {
    override fun toString() = "ResourcePainter($id)"
}

private fun context(composer: Composer) = (composer as ComposerImpl).consume(LocalContext) as android.content.Context

/**
 * Wraps the platform Drawable; Compose's painterResource loads vectors and bitmaps itself, as a
 * VectorPainter or BitmapPainter.
 */
fun painterResource(id: Int, composer: Composer): Painter =
    ResourcePainter(id, context(composer).getDrawable(id))

fun stringResource(id: Int, composer: Composer): String = context(composer).getString(id)

/** The dimension in dp. */
fun dimensionResource(id: Int, composer: Composer): Float {
    val res = context(composer).resources
    return res.getDimension(id) / res.displayMetrics.density
}

@Composable
fun stringResource(id: Int): String = stringResource(id, ComposerImpl.currentComposer())
