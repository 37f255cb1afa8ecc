package ui.paymentsheet

import basics.Indicators
import basics.UnitValue
import composition.SlotComposer
import functions.Callback2
import items.ItemViews
import kotlin.jvm.internal.Lambda
import models.ItemModel
import rows.RowParts
import sheetparts.SheetSections
import uicore.UiModifier
import widgets.SheetWidgets

/**
 * Replays one of seven single-argument calls chosen by kind. target is cast differently per
 * branch, so its runtime type must match the kind it was built with.
 */
class ComposeSwitchContent(
    val target: Any?,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Lambda<Any?>(2), Callback2 {
    /**
     * Throws ClassCastException if composer is not a SlotComposer or flags is not a Number. It
     * always returns UnitValue.instance.
     */
    override fun invoke(composer: Any?, flags: Any?): Any {
        val result = UnitValue.instance
        render(composer as SlotComposer, (flags as Number).toInt())
        return result
    }

    fun render(composer: SlotComposer, flags: Int) {
        val defaultFlags = defaults
        val changedFlags = changed
        val value = target
        // Kinds 0 to 5 cast target to UiModifier?. Any other kind, including a negative one, casts
        // it to ItemModel?. A null target passes every cast, but a value of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> Indicators.placeholder(
                value as UiModifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            1 -> com.google.android.gms.common.internal.x_2.DragHandle(
                value as UiModifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            2 -> SheetSections.header(
                value as UiModifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            3 -> RowParts.spacer(
                value as UiModifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            4 -> SheetWidgets.decoration(
                value as UiModifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            5 -> SheetSections.footer(
                value as UiModifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )

            else -> ItemViews.item(
                value as ItemModel?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
