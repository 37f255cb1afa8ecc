// Stand-in for the Stripe SDK's payment-method details list: holder, options, selectors, item factory and the icon/header/placeholder slots.
package details

import androidx.compose.runtime.ComposerImpl
import icons.IconModel

class IconState(private val icon: IconModel?) {
    fun current(): Any? = icon
}

class Holder(@JvmField val iconState: IconState, @JvmField val itemState: Any?)

class OptionsData(@JvmField val options: List<*>)

/** A payment-method option: its code is the row key, its type the content type. */
class PaymentMethodKind(@JvmField val code: String, @JvmField val type: String) {
    companion object {
        @JvmField val keySelector: (Any?) -> Any? = { (it as PaymentMethodKind).code }
        @JvmField val typeSelector: (Any?) -> Any? = { (it as PaymentMethodKind).type }
    }
}

/** index -> selector(list[index]). */
class ItemsFactory(private val kind: Int, private val list: List<*>, private val selector: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(list[index])
}

/** Item slot: kind 1 shows the icon, kind 2 the header. */
class DetailsSlot(private val value: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        if (kind == 1) c.emit("Icon", (value as IconModel?)?.name, null) else c.emit("Header", null, null)
        return Unit
    }
}

object PlaceholderSlot {
    @JvmField val content: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> (composer as ComposerImpl).emit("Placeholder", null, null); Unit }
}
