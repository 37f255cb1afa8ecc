// Stand-in for the payment SDK's 3DS form: its state, the model built from it and its events.
package app.formstate

class FormState(
    @JvmField val config: Any?, @JvmField val data: Any?, @JvmField val authFlow: Any?, @JvmField val email: Any?,
    @JvmField val detach: Any?, @JvmField val method: Any?, @JvmField val savedState: Any?, @JvmField val cres: Any?,
    @JvmField val source: Any?, @JvmField val sessionParams: Any?, @JvmField val jsWrapper: Any?
)

data class FormModel(
    val config: Any?, val data: Any?, val callback: app.callbacks.FormCallback, val authFlow: Any?, val email: Any?,
    val detach: Any?, val method: Any?, val savedState: Any?, val cres: Any?, val source: app.sources.CardSource?,
    val sessionParams: Any?, val jsWrapper: Any?
)

data class FormEvent(@JvmField val name: String)
