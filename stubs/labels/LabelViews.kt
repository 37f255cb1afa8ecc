// Stand-in for the payment sheet's label composable (Stripe SDK UI): a text with an optional icon.
package labels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object LabelViews {
    @JvmStatic
    fun label(icon: Int?, enabled: Boolean, label: String, color: Long, loading: Boolean, outlined: Boolean, composer: Composer, changed: Int) {
        (composer as ComposerImpl).emit("Label", label, null, enabled).props["icon"] = icon
    }
}
