// Stand-in for the Payment SDK's AU BECS mandate element (zl.q_2: b the merchant name) and the alert dialog body (zl.t4_2).
package zl

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class q_2(@JvmField val b: String?)

/** The dialog: title, optional message, confirm button (error-coloured when destructive) and dismiss button. */
class t4_2(
    private val message: String?, private val onDismiss: Function0<Any?>, private val onConfirm: Function0<Any?>, private val confirmText: String,
    private val destructive: Boolean, private val dismissText: String, private val title: String,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as ComposerImpl
        c.emitContainer("AlertDialog", title, Modifier, true) {
            if (message != null) c.emit("Text", message, Modifier)
            c.emit("Button", confirmText, Modifier).also { it.props["onClick"] = onConfirm; it.props["destructive"] = destructive }
            c.emit("Button", dismissText, Modifier).props["onClick"] = onDismiss
        }
        return Unit
    }
}
