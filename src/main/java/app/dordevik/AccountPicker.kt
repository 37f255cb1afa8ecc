/*
 * Runs the account picker's state: a MutableStateFlow of accounts and selected ids, changed only
 * through reducers passed to setState, and read back as a list state for display. A click is
 * handed to DelegatingFunction kind 8 along with the current state. SelectionSyncJob records the
 * saved and the submitted selections on the view model after a change.
 */
package app.dordevik

import androidx.lifecycle.ViewModel
import app.ui.actions.DelegatingFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import og.LogcatLogger
import oi.AccountListState
import oi.AccountSection
import oi.ItemEvent
import ui.LoadState

/** How a click changes the selection: SINGLE keeps only the clicked account, MULTIPLE toggles it. */
enum class SelectionMode { SINGLE, MULTIPLE }

/** What the picker was opened for: its selection mode and whether a selection submits at once. */
data class ClickTarget(val selectionMode: SelectionMode, val submitOnSelect: Boolean)

/** The picker's state: the accounts, the selected ids, and the loaded [ClickTarget] (null until loaded). */
data class AccountClickState(
    val accounts: List<ItemEvent>,
    val selectedIds: Set<String> = emptySet(),
    val payload: LoadState = ui.Pending(),
)

/** Reducer kind 0: the state with [selection] as the selected ids. */
class SelectionUpdate(private val kind: Int, private val selection: Set<String>) : (AccountClickState) -> AccountClickState {
    override fun invoke(state: AccountClickState) = state.copy(selectedIds = selection)
}

/** Account-picker view model: the state, the saved selection and the submitted one. */
class DordeVikViewModel(initial: AccountClickState, val logger: og.Logger = LogcatLogger()) : ViewModel() {
    private val state = MutableStateFlow(initial)
    val stateFlow: StateFlow<AccountClickState> get() = state

    /** The selection last saved by [SelectionSyncJob]. */
    var savedSelection: Set<String> = emptySet()
        private set

    /** The selection submitted, or null while nothing was submitted. */
    var submitted: Set<String>? = null
        private set

    fun setState(reducer: (AccountClickState) -> AccountClickState) {
        // The reducer gets the value present at the call, and its result replaces it; e.g.
        // SelectionUpdate with {a} keeps the accounts and payload and sets selectedIds to {a}.
        state.value = reducer(state.value)
    }

    /** A click on an account row. */
    fun onAccountClick(item: ItemEvent) {
        DelegatingFunction(8, this, item).invoke(state.value)
    }

    /** The list as shown: each account marked with whether it is selected. */
    fun listState(): AccountListState {
        val current = state.value
        // The count is of selectedIds, not of matched rows, so an id without an account still
        // counts; e.g. ids {a, x} over accounts a and b mark a as selected and label "2 selected".
        return AccountListState(AccountSection(current.accounts.map { it.copy(selected = it.id in current.selectedIds) }), "${current.selectedIds.size} selected")
    }

    fun saveSelection(selection: Set<String>) {
        savedSelection = selection
    }

    fun submit(selection: Set<String>) {
        submitted = selection
    }
}

/** Saves the new selection when it differs from [previous], then submits it when [submit] is set. */
class SelectionSyncJob(
    private val selection: Set<String>,
    private val previous: Set<String>,
    private val viewModel: DordeVikViewModel,
    private val submit: Boolean,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Saving is skipped for an unchanged selection, but submitting is not; e.g. {a} against
        // previous {a} with submit set saves nothing and submits {a}.
        if (selection != previous) viewModel.saveSelection(selection)
        if (submit) viewModel.submit(selection)
    }
}

/** Kind 2: the content type of the account at an index, read by [key]. */
class ListItemLambdaImpl(private val kind: Int, private val accounts: List<ItemEvent>, private val key: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * index must be an Int within the accounts' range, or the cast or the lookup throws.
     */
    override fun invoke(index: Any?): Any? = key(accounts[index as Int])
}
