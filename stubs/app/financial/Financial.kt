// Stand-in for the payment SDK's financial-connections accounts state (app.financial.*): async results, copyWith (default mask), activity content blocks.
package app.financial

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.financialconnections.ui.NativeSheetViewModel

open class AsyncResult
class SuccessResult(val value: Any?) : AsyncResult()
class FailResult(val error: Throwable) : AsyncResult()

data class AccountsState(val accounts: List<String>, val selectedId: String?, val title: String?, val canRetry: Boolean, val result: AsyncResult?) {
    companion object {
        /** copy$default: a set mask bit (2 id, 4 title, 8 canRetry, 16 result) keeps the state's own value; accounts are always kept. */
        fun copyWith(s: AccountsState, id: String?, title: String?, canRetry: Boolean?, result: AsyncResult?, mask: Int) = s.copy(
            selectedId = if (mask and 2 != 0) s.selectedId else id,
            title = if (mask and 4 != 0) s.title else title,
            canRetry = if (mask and 8 != 0) s.canRetry else canRetry!!,
            result = if (mask and 16 != 0) s.result else result,
        )
    }
}

/** Kind 3: the sheet was dismissed: the view model closes. */
class ViewModelLambda(private val viewModel: NativeSheetViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onCloseClick()
}

/** Kind 1: the sheet's content, showing the collected state. */
class ActivityContentLambda(private val activity: FinancialConnectionsSheetNativeActivity, private val state: State<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("NativeSheetContent", state.value.toString(), null)
        return Unit
    }
}
