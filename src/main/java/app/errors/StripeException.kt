package app.errors

/** The error object of an API response: its message, code and type. */
class StripeError(val message: String?, val code: String? = null, val type: String? = null)

/** A failure of the payment API, carrying the parsed API error when there is one. */
open class StripeException(
    val stripeError: StripeError? = null,
    message: String? = stripeError?.message,
    cause: Throwable? = null,
) : Exception(message, cause)

/** An API error whose message may be shown to the user as it is. */
class ApiErrorException(val displayMessage: String?, stripeError: StripeError? = null) : StripeException(stripeError)

/** The request could not reach the API. */
class NetworkException(cause: Throwable? = null) : StripeException(null, "Network error", cause)
