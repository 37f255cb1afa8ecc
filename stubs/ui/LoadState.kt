// Stand-in for the payment SDK's async state family (ui.*, Mavericks-like): pending (keeps the previous value), loaded, failed.
package ui

sealed class LoadState(private val v: Any?) {
    fun value(): Any? = v
    /** The loaded value, null otherwise. */
    fun get(): Any? = if (this is Loaded) v else null
}

class Pending(value: Any? = null) : LoadState(value)

data class Loaded(val data: Any?) : LoadState(data)

data class ErrorState(val error: Throwable) : LoadState(null)
