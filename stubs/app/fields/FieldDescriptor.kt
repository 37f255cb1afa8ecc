// Stand-in for the payment SDK's ui-core field composables (app.fields.FieldDescriptor): text button, OTP code input, field group.
package app.fields

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

object FieldDescriptor {
    @JvmStatic
    fun textButton(enabled: Boolean, text: String, onClick: Function0<Any?>, modifier: Modifier?, a: Any?, composer: Any?, changed: Int, defaults: Int) {
        (composer as ComposerImpl).emit("TextButton", text, modifier ?: Modifier, enabled).props["onClick"] = onClick
    }

    /** The code boxes: the element's code so far, the style and the focus requester they take. */
    @JvmStatic
    fun codeInput(
        enabled: Boolean, element: app.forms.CodeField, modifier: Modifier?, a: Any?, style: Any?, boxSpacing: Float, middleSpacing: Float,
        placeholder: String, b: Any?, focus: d1.m_2, composer: Any?, changed: Int, defaults: Int,
    ) {
        val node = (composer as ComposerImpl).emit("CodeInput", element.code.value, modifier ?: Modifier, enabled)
        node.props["style"] = style
        node.props["focus"] = focus
    }

    /** The fields of a form, but the hidden ones; the field of [fieldType] is the current one. */
    @JvmStatic
    fun fieldGroup(enabled: Boolean, formState: Any?, hidden: Set<*>, fieldType: Any?, composer: Any?, changed: Int) {
        (composer as ComposerImpl).emit("FieldGroup", fieldType.toString(), Modifier, enabled).props["hidden"] = hidden
    }
}
