/*
 * Renders an image through Widgets.ImageFromUrl, with label in its first position, using the image
 * loader taken from composition locals. The size comes from one of two widths in sizes. A person
 * drawable resource is passed alongside, and FallbackIconContent built from icon, sizes and hint
 * fills the lambda slot.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.runtime.FallbackIconContent
import app.scaling.ImageScaling
import app.ui.support.UiSupport
import app.ui.theme.CompositionLocals
import app.ui.widgets.Widgets
import com.e2esp.gemtour.R
import kotlin.jvm.internal.Lambda

class PersonLabelContent(
    val isWide: Boolean,
    val sizes: IconSizes,
    val label: String,
    val hint: String,
    val icon: Painter,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Skips the group when the flags show no change and the composer is skipping, so the
        // earlier image is kept.
        if ((changed and 11) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // isWide picks sizes.wide, otherwise sizes.narrow.
            val width = if (isWide) sizes.wide else sizes.narrow
            val modifier = androidx.compose.foundation.layout.c_2.size(Modifier, width)
            // The loader is read from the composition local, so this content follows whichever
            // loader an ancestor provides.
            val imageLoader = (composer as ComposerImpl).consume(CompositionLocals.imageLoader)
            val placeholder = UiSupport.painterResource(R.drawable.stripe_ic_person, composer)
            Widgets.ImageFromUrl(
                label,
                imageLoader,
                hint,
                modifier,
                ImageScaling.standard,
                null,
                placeholder,
                null,
                false,
                com.bumptech.glide.d_2.rememberComposableLambda(composer, -1183890906, FallbackIconContent(icon, sizes, hint, 1)),
                null,
                composer,
                807428160,
                0,
                1440,
            )
        }
        return Unit
    }
}
