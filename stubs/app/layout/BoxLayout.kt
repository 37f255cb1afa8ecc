// Stand-in for Compose foundation's Box and Row measure policies under the app.layout names, and the saved card field's label (kind 22).
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.e2esp.gemtour.R

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer) = c0.t_2.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer as ComposerImpl)
}

/** The card field's label: "Card number". */
class CardLabelContent(private val modifier: Modifier, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        c.emit("Text", androidx.compose.ui.res.stringResource(R.string.stripe_acc_label_card_number, c), modifier)
        return Unit
    }
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer) = c0.g1_2.rowMeasurePolicy(arrangement, alignment, composer as ComposerImpl)
}
