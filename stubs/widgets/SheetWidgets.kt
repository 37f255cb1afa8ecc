// Stand-in for payment-sheet widgets (Stripe SDK UI): a clickable slot in a row and the sheet's decoration.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object SheetWidgets {
    /** A clickable area holding [content]. */
    @JvmStatic
    fun clickableSlot(scope: Any?, modifier: Modifier?, onClick: Function0<Any?>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emitContainer("Clickable", null, modifier, true) { content.invoke(composer, 0) }.props["onClick"] = onClick
    }

    @JvmStatic
    fun decoration(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emit("Decoration", null, modifier)
    }
}
