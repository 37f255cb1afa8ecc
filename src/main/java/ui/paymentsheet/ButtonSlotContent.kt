/*
 * Captures a row scope, modifier, click callback, content lambda and two flag ints so that a
 * clickable slot can be composed later through the two-argument Function2 interface. invoke
 * unpacks the composer and flags and hands off to render, which uses kind to pick one of two slot
 * functions and passes them the same arguments.
 */
package ui.paymentsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import basics.UnitValue
import com.google.android.gms.common.internal.x_2
import kotlin.jvm.internal.Lambda
import widgets.SheetWidgets

/**
 * Holds one call's arguments so it can be replayed later as a two-argument callback. kind 0
 * targets x_2.ClickableSlot, and any other value targets SheetWidgets.clickableSlot.
 */
class ButtonSlotContent(
    val scope: RowScope,
    val modifier: Modifier,
    val onClick: Function0<Any?>,
    val content: Function2<Any?, Any?, Any?>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Both branches get changed with its lowest bit set before updateChangedFlags; for example, 4
     * becomes 5 and 5 stays 5, while defaults is passed on as stored.
     */
    fun render(composer: Composer, flags: Int) {
        when (kind) {
            0 -> x_2.ClickableSlot(
                scope,
                modifier,
                onClick,
                content,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )

            else -> SheetWidgets.clickableSlot(
                scope,
                modifier,
                onClick,
                content,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }

    /**
     * Throws ClassCastException if composer is not a Composer or flags is not a Number, and always
     * returns UnitValue.instance.
     */
    override fun invoke(composer: Any?, flags: Any?): Any {
        render(composer as Composer, (flags as Number).toInt())
        return UnitValue.instance
    }
}
