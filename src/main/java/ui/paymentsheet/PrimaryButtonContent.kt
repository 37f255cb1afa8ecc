/*
 * Holds every argument of one primary-button call as fields, so the call can be run again later as
 * a plain two-argument function. Each invoke takes only the composer from its first argument and
 * returns the shared unit value.
 */
package ui.paymentsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import basics.UnitValue
import com.google.android.gms.common.internal.x_2
import kotlin.jvm.internal.Lambda

/**
 * Replays x_2.w, the primary button. The changed flags get bit 0 set, and defaults
 * pass through as is.
 */
class PrimaryButtonContent(
    val text: String,
    val enabled: Boolean,
    val onClick: Function0<Any?>,
    val modifier: Modifier,
    val processing: Boolean,
    val showLock: Boolean,
    val changed: Int,
    val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any {
        // A first argument that is not a Composer throws ClassCastException before the button is
        // composed.
        val slotComposer = composer as Composer
        x_2.PrimaryButton(
            text,
            enabled,
            onClick,
            modifier,
            processing,
            showLock,
            slotComposer,
            com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            defaults,
        )
        return UnitValue.instance
    }
}
