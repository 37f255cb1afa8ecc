package ui.paymentsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import basics.Indicators
import basics.UnitValue
import items.ItemViews
import kotlin.jvm.internal.Lambda
import models.ItemModel
import rows.RowParts
import sheetparts.SheetSections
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
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Throws ClassCastException if composer is not a Composer or flags is not a Number. It
     * always returns UnitValue.instance.
     */
    override fun invoke(composer: Any?, flags: Any?): Any {
        render(composer as Composer, (flags as Number).toInt())
        return UnitValue.instance
    }

    fun render(composer: Composer, flags: Int) {
        // Kinds 0 to 5 cast target to Modifier?. Any other kind, including a negative one, casts
        // it to ItemModel?. A null target passes every cast, but a value of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> Indicators.placeholder(
                target as Modifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )

            1 -> com.google.android.gms.common.internal.x_2.DragHandle(
                target as Modifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )

            2 -> SheetSections.header(
                target as Modifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )

            3 -> RowParts.spacer(
                target as Modifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )

            4 -> SheetWidgets.decoration(
                target as Modifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )

            5 -> SheetSections.footer(
                target as Modifier?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )

            else -> ItemViews.item(
                target as ItemModel?,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
