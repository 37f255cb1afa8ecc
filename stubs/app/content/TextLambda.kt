// Stand-in for the payment SDK's button label lambda (app.content.TextLambda, kind 3): the label text; flag marks the destructive colour.
package app.content

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class TextLambda(private val kind: Int, private val text: String, private val flag: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("Text", text, Modifier).props["destructive"] = flag
        return Unit
    }
}
