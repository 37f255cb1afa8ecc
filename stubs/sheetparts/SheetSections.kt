// Stand-in for the payment sheet's header and footer composables (Stripe SDK UI).
package sheetparts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object SheetSections {
    @JvmStatic fun header(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) { (composer as ComposerImpl).emit("Header", null, modifier) }
    @JvmStatic fun footer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) { (composer as ComposerImpl).emit("Footer", null, modifier) }
}
