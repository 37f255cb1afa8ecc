// Stand-in for the payment SDK's ui-core form elements: fields with ids and raw values, the address element, trailing icons, checkbox/toggle/OTP fields.
package app.forms

object FieldId {
    @JvmField val line1 = FieldIdentifier("line1")
}

interface FormElement {
    fun identifier(): FieldIdentifier
}

open class FormField(private val id: FieldIdentifier) : FormElement {
    var rawValue: String? = null
    val identifier: FieldIdentifier get() = id
    fun fieldId() = id
    override fun identifier() = id
    /** Sets the field's raw value from the initial values. */
    fun bindValues(values: Map<FieldIdentifier, String?>) { rawValue = values[id] }
}

interface TrailingIconConfig {
    val icon: Any?
}

class TextFieldController(override val icon: Any?) : TrailingIconConfig

class TextFormField(id: FieldIdentifier, @JvmField val controller: Any?) : FormField(id)

class DynamicTrailingIcon(@JvmField val iconState: androidx.compose.runtime.MutableState<Any?>)

data class TrailingIcon(val drawable: Int, val contentDescription: Int, val isTintable: Boolean, val onClick: Any?)

class CountrySelection {
    var value: String? = null
    fun onValueChange(text: String) { value = text }
}

/** The country dropdown whose selection feeds the phone field's country. */
class CountryField(@JvmField val controller: Controller) {
    class Controller(@JvmField val selection: CountrySelection)
}

class FieldGroups(@JvmField val byCountry: Map<String, List<FormField>>, @JvmField val defaults: List<FormField>)

class AddressElement(
    @JvmField val countryField: CountryField, @JvmField val fieldGroups: FieldGroups, @JvmField val addressType: Any?,
    @JvmField val placesAvailability: Boolean, @JvmField val initialValues: Map<FieldIdentifier, String?>
)

class CheckboxField(@JvmField val required: Boolean)

class ToggleField(@JvmField val fieldId: FieldIdentifier)

class FixedLengthField(@JvmField val fieldId: FieldIdentifier, @JvmField val spec: Spec) {
    class Spec(@JvmField val length: Int)
}
