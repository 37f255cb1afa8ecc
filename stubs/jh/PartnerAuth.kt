// Stand-in for the payment SDK's bank-auth (partner auth) view state (jh.*): session, activity mode and the pending view action.
package jh

enum class ActivityMode { NONE, ON_EXTERNAL_ACTIVITY }

class Manifest(private val name: String, private val isDirect: Boolean) {
    fun displayName() = name
    fun direct() = isDirect
}

data class ViewState(val manifest: Manifest, val authSession: oi.AuthSession? = null, val mode: ActivityMode = ActivityMode.NONE, val action: Any? = null)

data class ViewAction(val spec: ni.ExternalSpec, val requestCode: Int?)

data class ViewPayload(val displayName: String, val holder: oi.ItemHolder, val direct: Boolean)

data class ExternalUrl(val url: String)
