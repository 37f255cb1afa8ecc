package errors

/** The parsed body of an error response: its type, message and code. */
class ErrorBody(val type: String?, val message: String?, val code: String?)

/** An error that carries a machine-readable type. */
open class TypedError(val type: String, message: String? = null) : Exception(message)

/** An error response of the app's API: the error's name, the HTTP status and the parsed body. */
open class ApiError(
    val errorName: String,
    val statusCode: Int,
    val body: ErrorBody? = null,
    message: String? = null,
) : Exception(message)

/** An error whose screen offers the back and home actions. */
open class DisplayableError(message: String?, cause: Throwable? = null) : Exception(message, cause)
