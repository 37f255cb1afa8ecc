/*
 * ContentStateView chooses one child by the runtime type of the content state, inside a full-size
 * column, and only the Success child receives view. FormView stacks a checkbox, a divider, an
 * input field and a submit button, all built from the one onClick. The checkbox and submit
 * handlers are u1.z0_2 instances made with 11 and 12, and the text handler is a
 * TextChangedForwarder made with 19.
 */
package app.ui

import ah.ContentState
import ah.Empty
import ah.Failure
import ah.Loading
import ah.Success
import al.InputState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import dm.appTheme
import jo.LoadingIndicator
import lr.CheckboxRow
import lr.FormDivider
import lr.InputField
import lr.SubmitButton

// Shows the view matching the current content state.
@Composable
internal fun ContentStateView(
    observe: Boolean,
    state: ContentState,
    onClick: (Any?) -> Unit,
    view: (Any?) -> Unit,
) {
    Column(modifier = com.bumptech.glide.c_2.fillMaxSize(Modifier)) {
        // Any state other than these four renders an empty column.
        when (state) {
            is Loading -> {
                // Loading takes neither the state nor any callback.
                LoadingIndicator()
            }

            is Success -> {
                com.google.android.gms.common.internal.SuccessContent(state, onClick, view)
            }

            is Empty -> {
                // Only the empty view receives observe; other branches ignore it.
                com.google.android.gms.common.internal.EmptyContent(state, onClick, observe)
            }

            is Failure -> {
                // Failure content gets the state alone, with no callbacks.
                com.google.android.gms.common.internal.FailureContent(state)
            }

            else -> {}
        }
    }
}

/**
 * Renders the form regardless of content state; observe drives the checkbox.
 */
@Composable
internal fun FormView(
    observe: Boolean,
    onClick: (Any?) -> Unit,
    text: String,
    inputState: InputState,
) {
    // The background is applied before the padding, so it also fills the 20 dp side padding.
    Column(
        modifier = Modifier
            .background(appTheme().colors.background, RectangleShape)
            .padding(horizontal = 20.dp)
    ) {
        // Keyed on onClick, so handlers are rebuilt only when onClick changes, not on every
        // recomposition.
        val onCheckedClick = remember(onClick) { u1.z0_2(11, onClick) }
        CheckboxRow(observe, onCheckedClick)
        FormDivider()
        val onTextChange = remember(onClick) { x.TextChangedForwarder(19, onClick) }
        InputField(text, true, inputState, onTextChange)
        val onSubmit = remember(onClick) { u1.z0_2(12, onClick) }
        // The button follows inputState.isValid on each recomposition.
        SubmitButton(inputState.isValid, onSubmit)
    }
}
