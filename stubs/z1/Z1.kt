// Stand-in for Compose UI semantics under its R8 names (z1.*): the semantics receiver, its property keys, Role and ProgressBarRangeInfo.
package z1

/** SemanticsPropertyReceiver / SemanticsConfiguration: values by key name. */
open class w_2 {
    @JvmField val values = LinkedHashMap<String, Any?>()
    operator fun get(key: String): Any? = values[key]
}

/** SemanticsPropertyKey: a (receiver, property, value) sets the value. */
class v_2(@JvmField val name: String) {
    fun a(receiver: w_2, property: Any?, value: Any?) { receiver.values[name] = value }
    fun setValue(receiver: w_2, property: Any?, value: Any?) = a(receiver, property, value)
}

/** SemanticsProperties keys. */
object r_2 {
    @JvmField val role = v_2("Role")
    @JvmField val c = v_2("ProgressBarRangeInfo")
}

/** The property references the delegates are called with. */
object t_2 {
    @JvmField val a: Array<Any?> = arrayOf("role", "progressBarRangeInfo")
}

/** Role (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
data class g_2(@JvmField val a: Int) {
    companion object {
        @JvmField val preset = g_2(0)
    }
}

/** ProgressBarRangeInfo(current, range, steps). */
data class f_2(@JvmField val a: Float, @JvmField val b: ClosedFloatingPointRange<Float>, @JvmField val c: Int)
