// Stand-in for the payment SDK's address-element "completed" analytics event: the reporter's context and the event it sends.
package app.profile

import kotlin.coroutines.CoroutineContext

/** onCompleted(country/email, autocompleteResultSelected, editDistance). */
data class ProfileUpdate(val email: String, val hadPhone: Boolean, val changes: Int)

interface ProfileSync {
    val context: CoroutineContext
    fun send(update: ProfileUpdate)
}
