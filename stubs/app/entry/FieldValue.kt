// Stand-in for the payment SDK's form field entry (uicore FormFieldEntry): the value (text) and whether it is complete (fromUser).
package app.entry

data class FieldValue(val value: String?, val fromUser: Boolean = false) {
    val text: String? get() = value
}
