// Stand-in for the payment SDK's StripeException.create: an unchecked failure stays as it is, any other is wrapped.
package ig

object ExceptionMapper {
    fun create(error: Throwable): RuntimeException = error as? RuntimeException ?: RuntimeException(error)
}
