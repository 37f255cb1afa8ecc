// Stand-in for Compose UI semantics under its short names (z1.*): Modifier.semantics (l_2), its property keys, Role and ProgressBarRangeInfo.
package z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object l_2 {
    /**
     * This stub ignores mergeDescendants, while Compose's Modifier.semantics makes the node merge
     * its descendants' semantics when it is true.
     */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.then(SemanticsPropertyReceiver().also { properties.invoke(it) })
}

/** SemanticsPropertyKey: a (receiver, property, value) sets the value. */
class v_2(@JvmField val name: String) {
    fun a(receiver: SemanticsPropertyReceiver, property: Any?, value: Any?) { receiver.properties[name] = value }
    fun setValue(receiver: SemanticsPropertyReceiver, property: Any?, value: Any?) = a(receiver, property, value)
}

/** SemanticsProperties keys. */
object r_2 {
    @JvmField val role = v_2("Role")
    @JvmField val ProgressBarRangeInfo = v_2("ProgressBarRangeInfo")
}

/** The property references the delegates are called with. */
object t_2 {
    @JvmField val delegatedProperties: Array<Any?> = arrayOf("role", "progressBarRangeInfo")
}

/** Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
data class g_2(@JvmField val value: Int) {
    companion object {
        @JvmField val Button = g_2(0)
    }
}

/** ProgressBarRangeInfo(current, range, steps). */
data class f_2(@JvmField val current: Float, @JvmField val range: ClosedFloatingPointRange<Float>, @JvmField val steps: Int)
