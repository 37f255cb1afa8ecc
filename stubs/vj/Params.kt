// Stand-in for the payment SDK's API params (vj.*): the stored-method name and the create/confirm/update/token params that analytics read.
package vj

/** A saved payment method: the PaymentMethod stand-in (y3_2). */
typealias StoredPaymentMethod = y3_2

class MethodCreateParams(val code: String, private val productUsage: Set<String>) {
    fun productUsageTokens(): Set<String> = productUsage
}

class SourceParams(val type: String?)

class IntentConfirmParams(val methodCreateParams: MethodCreateParams?, val sourceParams: SourceParams?)

class SetupConfirmParams(val methodCreateParams: MethodCreateParams?)

class TokenRequestParams(val tokenType: String, val productUsage: Set<String>)

class MethodKind(val code: String)

open class MethodUpdateParams(val type: MethodKind)

class CardUpdateParams(val productUsage: Set<String>) : MethodUpdateParams(MethodKind("card"))
