// Stand-in for a payment-sheet row spacer (Stripe SDK UI).
package rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object RowParts {
    @JvmStatic fun spacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) { (composer as ComposerImpl).emit("Spacer", null, modifier) }
}
