// Stand-in for the payment SDK's API params (vj.*): stored methods and the create/confirm/update/token params that analytics read.
package vj

data class StoredPaymentMethod(override val id: String?) : app.model.OptionItem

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
