package app.ui.field

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** A text field's current text and its label. */
class FieldState(@JvmField val value: String, @JvmField val label: String)

/** The field's label text. */
class FieldLabelContent(private val state: FieldState) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).emit("Text", state.label, null)
        return Unit
    }
}

/** Writes whether the field has focus into `state` (kind 1). */
class FocusStateUpdater(private val state: MutableState<*>, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(focus: Any?): Any? {
        (state as MutableState<Boolean>).setValue((focus as FocusState).isFocused)
        return Unit
    }
}
