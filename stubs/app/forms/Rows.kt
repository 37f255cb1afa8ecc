// Stand-in for the payment SDK's form rows and OTP element (uicore: OTPElement, form rows of fields, grouped fields and choices) and their composables (FormRows).
package app.forms

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

/** OTPElement: the code typed so far (one digit per box). */
class CodeField(@JvmField val length: Int = 6) {
    @JvmField val code = mutableStateOf("")
}

open class RowItem
class SingleRowItem(@JvmField val label: String) : RowItem()
class GroupRowItem(@JvmField val items: List<Any?>, @JvmField val trailing: Any?) : RowItem()
class ChoiceRowItem(@JvmField val choices: List<String>) : RowItem()

object FormRows {
    /** A text row; imeAction 7 (Done) on the row of the current field, 6 (Next) on the others. */
    @JvmStatic
    fun renderText(text: String, enabled: Boolean, imeAction: Int, a: Any?, b: Any?, c: Int, d: Int, e: Any?, composer: Any?, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emit("TextRow", text, Modifier, enabled).props["imeAction"] = imeAction
    }

    @JvmStatic
    fun renderField(row: SingleRowItem, enabled: Boolean, modifier: Modifier?, composer: Any?, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emit("Field", row.label, modifier ?: Modifier, enabled)
    }

    @JvmStatic
    fun renderTrailing(trailing: Any?, enabled: Boolean, composer: Any?, changed: Int) {
        if (trailing != null) (composer as ComposerImpl).emit("Trailing", trailing.toString(), Modifier, enabled)
    }

    /** One node per choice; a click hands the choice to onSelect. */
    @JvmStatic
    fun renderChoice(row: ChoiceRowItem, enabled: Boolean, onSelect: Function1<Any?, Any?>, composer: Any?, changed: Int) {
        row.choices.forEach { choice -> (composer as ComposerImpl).emit("Choice", choice, Modifier, enabled).props["onClick"] = { onSelect.invoke(choice) } }
    }
}
