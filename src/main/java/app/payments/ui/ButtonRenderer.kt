package app.payments.ui

import app.modifiers.UiModifier
import app.runtime.ComposerScope
import app.util.ComposeHelpers
import kotlin.jvm.internal.Lambda

class ButtonRenderer : Lambda<Unit>, Function2<ComposerScope, Int, Unit> {
    @JvmField
    val enabled: Boolean

    @JvmField
    val checked: Boolean

    @JvmField
    val modifier: UiModifier

    @JvmField
    val mode: Int

    @JvmField
    val changedFlags: Int

    @JvmField
    val defaultFlags: Int

    constructor(enabled: Boolean, checked: Boolean, modifier: UiModifier, mode: Int, changedFlags: Int, defaultFlags: Int) : super(2) {
        this.enabled = enabled
        this.checked = checked
        this.modifier = modifier
        this.mode = mode
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The incoming changed value is ignored. TermsText gets changedFlags with bit 0 forced on,
     * passed through e_2.updateChangedFlags, and defaultFlags as stored.
     */
    override fun invoke(composer: ComposerScope, changed: Int) {
        ComposeHelpers.TermsText(enabled, checked, modifier, mode, composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
