// Stand-in for the payment sheet's list item composable (Stripe SDK UI): shows the item's label.
package items

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import models.ItemModel

object ItemViews {
    @JvmStatic fun item(model: ItemModel?, composer: Composer, changed: Int, defaults: Int) { (composer as ComposerImpl).emit("Item", model?.label, null) }
}
