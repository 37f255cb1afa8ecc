// Stand-in for the payment SDK's authentication handler (app.auth.*): the sink keeps the completed requests.
package app.auth

class AuthState(@JvmField val id: String?)

data class AuthRequest(@JvmField val id: String?)

interface AuthHandler

open class AuthSink : AuthHandler {
    @JvmField val completed = ArrayList<AuthRequest>()
    fun completed(request: AuthRequest) { completed.add(request) }
}
