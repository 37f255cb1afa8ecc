// Stand-in for the payment SDK's ui-core elements: text-field colours, field ids, form values and the "same as" sync controller.
package app.elements

import androidx.compose.runtime.Composer

/** TextFieldColors; [enabled] is the only choice kept. */
class FieldColors(@JvmField val enabled: Boolean) {
    companion object {
        @JvmStatic fun textFieldColors(enabled: Boolean, composer: Composer, changed: Int) = FieldColors(enabled)
    }
}

object FieldId {
    @JvmField val primary = "primary"
}

/** The form's values by field id and whether they still equal the initial ones. */
class FormValues {
    val values = LinkedHashMap<Any?, Any?>()
    var sameAsInitial = true
}

/** The controller of a "same as" checkbox: [update] receives its value under [id]. */
class SyncController(val id: Any?) {
    val updates = ArrayList<Map<Any?, String>>()
    fun update(values: Map<Any?, String>) { updates.add(values) }
}
