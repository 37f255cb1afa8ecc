// Stand-in for the saved card field's trailing content (kind 22): an edit button that hands the card to the callback.
package app.content

import androidx.compose.runtime.ComposerImpl
import app.pay.CardDetails

class CardTrailingContent(private val kind: Int, private val card: CardDetails, private val onEdit: Function1<*, *>) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("Button", "Edit", null).props["onClick"] = { (onEdit as Function1<Any?, Any?>).invoke(card) }
        return Unit
    }
}
