// Stand-in for the payment SDK's card details content (app.cards.CardContent): renders the card's text with the modifier it is given.
package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class CardContent(val last4: String) {
    fun render(modifier: Modifier, composer: Composer, changed: Int) {
        (composer as ComposerImpl).emit("Card", "•••• $last4", modifier).props["modifier"] = modifier
    }
}
