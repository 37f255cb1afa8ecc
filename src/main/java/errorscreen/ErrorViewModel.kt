/*
 * Backs the error screen with one StateFlow of ErrorUiState. The flow's args become the
 * FailedState's error, and the back and home clicks only record "back" or "home" as navigation, a
 * later click overwriting an earlier one. factory builds the view model from the same args
 * whichever create overload is used.
 */
package errorscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.w1_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.FailedState
import ui.ScreenState

/** The error screen's state: the failure it shows, and the navigation asked for. */
data class ErrorUiState(val screenState: ScreenState, val navigation: String? = null)

/** Shows the error the flow was opened with; back and home are recorded as navigation. */
class ErrorViewModel(args: Any?) : ViewModel() {
    /**
     * Args that are null or not a Throwable still give a FailedState, holding an
     * IllegalStateException.
     */
    private val mutableState = MutableStateFlow(
        ErrorUiState(FailedState(args as? Throwable ?: IllegalStateException("No error was given to the error screen")))
    )
    val state: StateFlow<ErrorUiState> = mutableState

    fun onBackClick() {
        mutableState.value = mutableState.value.copy(navigation = "back")
    }

    fun onBackHomeClick() {
        mutableState.value = mutableState.value.copy(navigation = "home")
    }

    companion object {
        fun factory(args: Any?): w1_2 = object : w1_2 {
            override fun create(modelClass: Class<*>?): ViewModel = ErrorViewModel(args)
            override fun create(modelClass: Class<*>?, extras: androidx.lifecycle.viewmodel.CreationExtras?): ViewModel = ErrorViewModel(args)
        }
    }
}
