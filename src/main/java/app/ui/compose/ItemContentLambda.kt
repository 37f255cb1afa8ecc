/*
 * Provides two three-argument composable bodies over one ScreenData, chosen by kind. The first
 * argument is ignored, the second is the composer and the third is the change flags. Kind 0
 * renders the screen body with padding. Any other kind builds a horizontal row holding the
 * button's text and, when the button has an icon URL, a spacer and the icon. Both kinds skip all
 * work when the flags show nothing changed and the composer is skipping.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.layout.RowLayout
import app.material.MaterialText
import app.outlines.LayoutOutlines
import app.screens.ScreenData
import app.ui.support.UiSupport
import app.ui.theme.CompositionLocals
import app.ui.widgets.Widgets
import app.util.ComposeHelpers
import kotlin.jvm.internal.Lambda

class ItemContentLambda(
    val state: ScreenData,
    val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val result = Unit
        val modifier = Modifier
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                ComposeHelpers.ScreenBody(state, androidx.compose.foundation.layout.a_2.padding(modifier, 24f, 0.0f, 2), composer, 56, 0)
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                // Items in the row are centred vertically and packed at the start.
                val vertical = Alignment.CenterVertically
                composer as ComposerImpl
                // Row layout node holding the button text and optional icon
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowLayout.measurePolicy(Arrangement.Start, vertical, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    UiSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new row node is created only while inserting. On recomposition the existing
                // node is reused and updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                UiSupport.updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                UiSupport.updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written on insertion, or when the remembered value
                // differs from the current one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                LayoutOutlines.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                // The text is emitted first, so it comes before any icon in the row.
                MaterialText.Text(state.button.text, null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130558)
                val icon = state.button.icon
                val iconUrl = icon?.url
                // The optional icon sits in its own replaceable group, so the row's slot layout
                // stays stable whether or not an icon is present.
                composer.startReplaceableGroup(1446050053)
                // With no icon, or an icon whose url is null, only the text is shown. Otherwise a
                // spacer of size 12 separates the text from a size 16 image loaded from the url.
                if (iconUrl != null) {
                    androidx.compose.foundation.layout.a_2.Spacer(androidx.compose.foundation.layout.c_2.size(modifier, 12f), composer, 6)
                    Widgets.ImageFromUrl(iconUrl, composer.consume(CompositionLocals.imageLoader), null, androidx.compose.foundation.layout.c_2.size(modifier, 16f), null, null, null, null, false, ImageFallbacks.blank, null, composer, 805309888, 0, 1520)
                }
                LayoutOutlines.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
        }
        // Both kinds return Unit, including the early return after a skip.
        return result
    }
}
