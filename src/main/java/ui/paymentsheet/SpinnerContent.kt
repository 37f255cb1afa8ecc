/*
 * Freezes one spinner call's modifier, tint, flags and defaults so the call can be run again as a
 * two-argument function. Each invoke takes only the composer from its first argument and returns
 * the shared unit value.
 */
package ui.paymentsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import basics.Indicators
import basics.UnitValue
import kotlin.jvm.internal.Lambda

/**
 * Replays Indicators.spinner with the captured modifier and tint. The captured changed flags are
 * forwarded with bit 0 set.
 */
class SpinnerContent(
    val modifier: Modifier,
    val tint: Long,
    val changed: Int,
    val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any {
        val slotComposer = composer as Composer
        Indicators.spinner(modifier, tint, slotComposer, com.bumptech.glide.e_2.updateChangedFlags(changed or 1), defaults)
        return UnitValue.instance
    }
}
