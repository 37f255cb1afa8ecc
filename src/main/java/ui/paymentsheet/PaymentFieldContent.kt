package ui.paymentsheet

import basics.UnitValue
import com.google.android.gms.common.internal.x_2
import composition.SlotComposer
import functions.Callback0
import functions.Callback2
import kotlin.jvm.internal.Lambda
import uicore.UiModifier

/**
 * Replays x_2.PrimaryButton with the captured field arguments. The changed flags get bit 0 set, and defaults
 * pass through as is.
 */
class PaymentFieldContent(
    val text: String,
    val enabled: Boolean,
    val onClick: Callback0,
    val modifier: UiModifier,
    val showLoading: Boolean,
    val readOnly: Boolean,
    val changed: Int,
    val defaults: Int,
) : Lambda<Any?>(2), Callback2 {
    override fun invoke(composer: Any?, flags: Any?): Any {
        val slotComposer = composer as SlotComposer
        x_2.PrimaryButton(
            text,
            enabled,
            onClick,
            modifier,
            showLoading,
            readOnly,
            slotComposer,
            com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            defaults,
        )
        return UnitValue.instance
    }
}
