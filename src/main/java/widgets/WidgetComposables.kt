/*
 * Both helpers cast the composer to ComposerImpl and force-unwrap their model. A null model throws
 * NullPointerException before anything is emitted.
 */
package widgets

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import forms.FormModel
import selection.SelectionModel

object WidgetComposables {
    /** One choice per node, the selected one marked; a click hands the choice to onSelect. */
    @JvmStatic
    fun SelectionContent(onSelect: Function1<Any?, Unit>?, model: SelectionModel?, composer: Any?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // The flag passed to emit is false only for model.selected, so choices x and y with x
        // selected give false, then true. Each click lambda captures its own choice.
        model!!.choices.forEach { choice ->
            composerImpl.emit("Choice", choice, Modifier, choice != model.selected).props["onClick"] = { onSelect?.invoke(choice) }
        }
    }

    /** One field per label; the first field asks [focus] for focus. */
    @JvmStatic
    fun FormContent(model: FormModel?, focus: d1.m_2?, composer: Any?, changed: Int) {
        val composerImpl = composer as ComposerImpl
        model!!.fields.forEach { composerImpl.emit("Field", it, Modifier) }
        if (model.fields.isNotEmpty()) focus?.requestFocus()
    }
}
