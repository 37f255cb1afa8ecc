// Stand-in for the Payment SDK's checkbox controller: checked and error flows, label, test tag, and the change handler that updates checked.
package app.forms

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FieldError(val message: String)

class ControllerState(val label: String, val debugTag: String, initial: Boolean = false) {
    private val checkedFlow = MutableStateFlow(initial)
    val checked: StateFlow<Boolean> = checkedFlow
    val error: StateFlow<FieldError?> = MutableStateFlow(null)

    fun onCheckedChange(value: Boolean) {
        checkedFlow.value = value
    }
}
