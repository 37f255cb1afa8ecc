/*
 * Draws the Link payment button in two layers selected by variant. Any variant other than 0 wraps
 * the content in ThemeWrapper around a new variant-0 instance with the same click handler,
 * modifier, enabled flag and label. Variant 0 then draws the button itself. Both layers skip
 * drawing when the changed flags and the composer allow it.
 */
package app.payments.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.buttons.LinkButtons
import app.shapes.ShapeFactory
import app.testing.TestTagging
import app.theme.ThemeValues
import app.theming.ThemeWrapper
import app.ui2.ButtonStyleDefaults
import app.ui2.ColorLocals
import app.ui2.ColorPalette
import app.ui2.TextLabel
import kotlin.jvm.internal.Lambda

class LinkButtonContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField
    val variant: Int

    /**
     * Passed unchanged to the primary button, so clicks and enablement are controlled only by
     * whoever creates this instance.
     */
    @JvmField
    val onClick: Function0<Unit>

    @JvmField
    val modifier: Modifier

    @JvmField
    val enabled: Boolean

    @JvmField
    val label: String

    constructor(onClick: Function0<Unit>, modifier: Modifier, enabled: Boolean, label: String, variant: Int) : super(2) {
        this.variant = variant
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.label = label
    }

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                val masked = changed and 11
                if ((masked != 2) || (composer as ComposerImpl).isSkipping().not()) {
                    // The modifier is stretched to full width and given a 48 default minimum size.
                    // It is then clipped to the theme's corner radius and tagged
                    // "LinkButtonTestTag" so tests can find the button. The same rounded shape is
                    // passed again as the button shape, and all elevation values are zero. The
                    // current palette's primary color is read from the composer for two of the
                    // color slots, so the button follows whichever palette is current at
                    // composition. The label is drawn through a TextLabel.
                    LinkButtons.primaryButton(
                        onClick,
                        TestTagging.tagged(
                            androidx.compose.ui.draw.a_2.clip(
                                androidx.compose.foundation.layout.c_2.defaultMinSize(
                                    androidx.compose.foundation.layout.c_2.fillMaxWidth(
                                        modifier,
                                        1.0f,
                                    ),
                                    48.0f,
                                    1,
                                ),
                                ShapeFactory.rounded(ThemeValues.defaults.shapes.cornerRadius),
                            ),
                            "LinkButtonTestTag",
                        ),
                        enabled,
                        null,
                        ButtonStyleDefaults.elevation(
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            composer,
                            0,
                        ),
                        ShapeFactory.rounded(ThemeValues.defaults.shapes.cornerRadius),
                        null,
                        ButtonStyleDefaults.colors(
                            ((composer as ComposerImpl).current(ColorLocals.localColors) as ColorPalette).primaryColor(),
                            0L,
                            (composer.current(ColorLocals.localColors) as ColorPalette).primaryColor(),
                            0L,
                            composer,
                            0,
                            10,
                        ),
                        PaddingValues(
                            ComposableSingletons.horizontalPadding,
                            ComposableSingletons.verticalPadding,
                            ComposableSingletons.horizontalPadding,
                            ComposableSingletons.verticalPadding,
                        ),
                        com.bumptech.glide.d_2.rememberComposableLambda(composer, -1019595551, TextLabel(
                            label,
                            6,
                        )), composer, 905969664, 72,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val masked = changed and 11
                if ((masked != 2) || (composer as ComposerImpl).isSkipping().not()) {
                    // Builds the variant-0 instance from this instance's values, so both layers
                    // always share the same click handler, modifier, enabled flag and label.
                    ThemeWrapper.wrap(
                        false,
                        com.bumptech.glide.d_2.rememberComposableLambda(composer, 123468017, LinkButtonContent(onClick, modifier, enabled, label, 0)),
                        composer,
                        48,
                        1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
