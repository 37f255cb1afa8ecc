// Stand-in for the financial-connections Async states (Mavericks-style): uninitialized, loading, success, fail.
package app.async

sealed class Async(private val value: Any?) {
    /** The value, or null when there is none yet. */
    fun get(): Any? = value
}

object Uninitialized : Async(null)
class Loading(value: Any? = null) : Async(value)
class Success(value: Any?) : Async(value)
class Fail(val error: Throwable, value: Any? = null) : Async(value)
