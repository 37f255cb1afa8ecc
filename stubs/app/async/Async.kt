// Stand-in for the financial-connections Async states (Mavericks-style): uninitialized, loading, success, fail.
package app.async

sealed class Async<out T>(private val value: T?) {
    /** The value, or null when there is none yet. */
    fun get(): T? = value
}

object Uninitialized : Async<Nothing>(null)
class Loading<out T>(value: T? = null) : Async<T>(value)
class Success<out T>(value: T) : Async<T>(value)
class Fail<out T>(val error: Throwable, value: T? = null) : Async<T>(value)
