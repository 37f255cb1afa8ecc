/*
 * Stores the arguments of one button label call so that it can be replayed as a two-argument
 * composable callback. Each constructor fixes mode and fills value, and render reads mode to
 * choose both the call and the cast applied to value, while invoke only unpacks its arguments.
 */
package ui.paymentsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import basics.UnitValue
import com.google.android.gms.common.internal.x_2
import kotlin.jvm.internal.Lambda
import labels.LabelViews

/**
 * Holds the arguments for one of two label calls. value carries a TextStyle in mode 0 or an Int? in
 * mode 1, and only the constructors set mode.
 */
class LabelContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * mode is 0 or 1, and it decides whether value is read back as a TextStyle or as an Int.
     */
    val mode: Int
    val changed: Int
    val value: Any?
    val enabled: Boolean
    val label: String
    val color: Long
    val processing: Boolean
    val showLock: Boolean

    /**
     * This is the icon overload: it sets mode 1 and stores icon in value, so render casts value
     * back to Int? for LabelViews.label, and a null icon stays null.
     */
    constructor(
        icon: Int?,
        enabled: Boolean,
        label: String,
        color: Long,
        processing: Boolean,
        showLock: Boolean,
        changed: Int,
    ) : super(2) {
        mode = 1
        value = icon
        this.enabled = enabled
        this.label = label
        this.color = color
        this.processing = processing
        this.showLock = showLock
        this.changed = changed
    }

    /**
     * The parameter order differs from the icon overload, with label first, but the same fields
     * are filled.
     */
    constructor(
        label: String,
        color: Long,
        style: TextStyle,
        enabled: Boolean,
        processing: Boolean,
        showLock: Boolean,
        changed: Int,
    ) : super(2) {
        // The TextStyle overload selects x_2.PrimaryButtonLabel.
        mode = 0
        this.label = label
        this.color = color
        // value takes the TextStyle, which render reads back as TextStyle? because mode is 0.
        value = style
        this.enabled = enabled
        this.processing = processing
        this.showLock = showLock
        this.changed = changed
    }

    fun render(composer: Composer, flags: Int) {
        // Both calls get changed with bit 1 set, so changed 6 becomes 7.
        when (mode) {
            0 -> x_2.PrimaryButtonLabel(
                label,
                color,
                value as TextStyle?,
                enabled,
                processing,
                showLock,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )

            else -> LabelViews.label(
                value as Int?,
                enabled,
                label,
                color,
                processing,
                showLock,
                composer,
                com.bumptech.glide.e_2.updateChangedFlags(changed or 1),
            )
        }
    }

    /**
     * Throws ClassCastException if composer is not a Composer or flags is not a Number.
     */
    override fun invoke(composer: Any?, flags: Any?): Any {
        render(composer as Composer, (flags as Number).toInt())
        // Runs only after render has returned.
        return UnitValue.instance
    }
}
