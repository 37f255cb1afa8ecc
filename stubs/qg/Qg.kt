// Stand-in for the Payment SDK's core exceptions (qg.*): StripeException h_2 (a the API error), APIConnectionException a_2, APIException b_2.
package qg

/** The API error of a response: message, code, type and extra fields (I). */
class StripeError(@JvmField val message: String?, @JvmField val code: String? = null, @JvmField val I: Map<String, String>? = null)

open class h_2(@JvmField val a: StripeError?, message: String?, cause: Throwable?) : Exception(message, cause)

class a_2(message: String?, cause: Throwable?) : h_2(null, message, cause)

/**
 * APIException(statusCode, defaults, error, requestId, message, cause): bit 16 of defaults takes the
 * message from the error, bit 32 leaves the cause null.
 */
class b_2(
    @JvmField val statusCode: Int, defaults: Int, error: StripeError?, @JvmField val requestId: String?, message: String?, cause: Throwable?,
) : h_2(error, if ((defaults and 16) != 0) error?.message else message, if ((defaults and 32) != 0) null else cause)
