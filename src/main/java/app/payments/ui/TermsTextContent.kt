/*
 * Stores the six arguments of a TermsText call so it can be passed around as a two-argument
 * composable function and made later. Each invoke forwards the same stored values, so repeated
 * calls render the same terms text whatever changed value the caller supplies.
 */
package app.payments.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.ComposeHelpers
import kotlin.jvm.internal.Lambda

class TermsTextContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField
    val isSignUpAction: Boolean

    @JvmField
    val hasPhone: Boolean

    @JvmField
    val modifier: Modifier

    @JvmField
    val textAlign: Int

    @JvmField
    val changedFlags: Int

    @JvmField
    val defaultFlags: Int

    /**
     * Arity 2 matches the Function2 this class implements.
     */
    constructor(isSignUpAction: Boolean, hasPhone: Boolean, modifier: Modifier, textAlign: Int, changedFlags: Int, defaultFlags: Int) : super(2) {
        this.isSignUpAction = isSignUpAction
        this.hasPhone = hasPhone
        this.modifier = modifier
        this.textAlign = textAlign
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The incoming changed value is ignored. TermsText gets changedFlags with bit 0 forced on,
     * passed through e_2.updateChangedFlags, and defaultFlags as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.TermsText(isSignUpAction, hasPhone, modifier, textAlign, composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
