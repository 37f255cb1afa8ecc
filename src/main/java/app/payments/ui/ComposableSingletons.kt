/*
 * Both composables ignore changed. content emits a single Icon node whose text is Link.
 */
package app.payments.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.unit.Dp

/**
 * The fixed parts of the Link button: its padding, its logo content and a preview of the themed button.
 */
object ComposableSingletons {
    /** Material's button content padding. */
    @JvmField
    val horizontalPadding = Dp(16f)

    /**
     * Vertical button content padding, half the horizontal 16 dp.
     */
    @JvmField
    val verticalPadding = Dp(8f)

    /** The Link logo. */
    @JvmStatic
    fun content(composer: Composer, changed: Int) {
        (composer as ComposerImpl).emit("Icon", "Link", null)
    }

    /** The themed Link button as it looks enabled, with a click that does nothing. */
    @JvmStatic
    fun preview(composer: Composer, changed: Int) {
        // Builds the LinkButtonContent function object and invokes it at once with changed 0.
        LinkButtonContent({}, androidx.compose.ui.Modifier, true, "Pay with Link", 1).invoke(composer, 0)
    }
}
