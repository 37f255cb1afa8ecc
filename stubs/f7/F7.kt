// Stand-in for the Payment SDK's consent footer (f7.w_2 kind 9): the privacy link, which calls onPrivacyClick with its URL.
package f7

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class w_2(private val kind: Int, private val sheetState: Any?, private val onPrivacyClick: Function1<Any?, Any?>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val node = (p2 as ComposerImpl).emit("Link", "Privacy policy", Modifier)
        node.props["onClick"] = { onPrivacyClick?.invoke("https://stripe.com/privacy") }
        return Unit
    }
}
