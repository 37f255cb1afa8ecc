/*
 * Composes the primary button's label inside the button's row. Unless the flags and composer allow
 * a skip, it calls x_2.PrimaryButtonLabel with the stored text, style and state flags, combining
 * the colour with the current ContentAlphaLocal value.
 */
package ui.paymentsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.TextStyle
import basics.UnitValue
import com.google.android.gms.common.internal.x_2
import designkit.ContentAlphaLocal
import graphics.ColorMath
import kotlin.jvm.internal.Lambda

/**
 * Row content for the primary button label. PrimaryButtonLayout passes on its own processing and
 * showLock.
 */
class TextButtonContent(
    val text: String,
    val color: Long,
    val style: TextStyle,
    val enabled: Boolean,
    val processing: Boolean,
    val showLock: Boolean,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        // The scope is only type-checked, so a value that is not a RowScope throws
        // ClassCastException.
        scope as RowScope
        val slotComposer = composer as Composer
        val changed = (flags as Number).toInt()
        // For example, changed 16 skips when the composer is skipping, while 17 masks to 17 and
        // the label is composed again.
        if ((changed and 81) == 16 && (slotComposer as ComposerImpl).isSkipping()) {
            slotComposer.skipToGroupEnd()
        } else {
            // color goes through ColorMath.withAlpha with the float read from ContentAlphaLocal,
            // so the label follows the content alpha in effect at this point.
            x_2.PrimaryButtonLabel(
                text,
                ColorMath.withAlpha(
                    color,
                    ((slotComposer as ComposerImpl).consume(ContentAlphaLocal.key) as Number).toFloat(),
                ),
                style,
                enabled,
                processing,
                showLock,
                slotComposer,
                0,
            )
        }
        return UnitValue.instance
    }
}
