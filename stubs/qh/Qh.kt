// Stand-in for the Payment SDK's consent sheet content (qh.d_2: accept and reject buttons, which hide the sheet in the scope and then call back) and a view-model callback (qh.j_2 kind 4: clickable text).
package qh

import androidx.compose.runtime.ComposerImpl
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class d_2(
    private val onAccept: Function0<Any?>?, private val onReject: Function0<Any?>?, private val scope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as ComposerImpl
        c.emit("Button", "Accept", Modifier).props["onClick"] = { hideThen(onAccept) }
        c.emit("Button", "Decline", Modifier).props["onClick"] = { hideThen(onReject) }
        return Unit
    }

    /** Hides the sheet in [scope], then calls back. */
    private fun hideThen(callback: Function0<Any?>?) {
        scope?.launch { sheetState?.hide(); callback?.invoke() }
    }
}

/** kind 4: the clickable-text handler of the view model. */
class j_2(private val viewModel: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        (viewModel as ki.z_2).onClickableTextClick(p1 as String)
        return Unit
    }
}
