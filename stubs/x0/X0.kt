// Stand-in for Compose runtime saveable under its short name (x0.b_2): SaverScope, asked whether a value can be saved.
package x0

fun interface b_2 {
    fun canBeSaved(value: Any?): Boolean
}

/** SaveableStateHolder: the saved state of each key. */
class SaveableStateHolder {
    @JvmField val saved = HashMap<Any?, Map<String, Any?>>()
}
