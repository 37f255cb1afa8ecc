package app.ui2

/** Keys a state holder keeps values under. */
enum class HolderKey { DEFAULT }

/** Holds values per key; the current value is the one under DEFAULT. */
class StateHolder {
    private val values = HashMap<HolderKey, Any?>()

    fun valueFor(key: HolderKey): Any? = values[key]

    fun set(key: HolderKey, value: Any?) {
        values[key] = value
    }

    fun currentValue(): Any? = valueFor(HolderKey.DEFAULT)

    companion object {
        /** The holder's key-value state: the holder itself. */
        @JvmStatic
        fun stateOf(holder: StateHolder): StateHolder = holder
    }
}
