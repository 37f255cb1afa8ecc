package app.pane

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for the "payload" property of PaneViewState, matching the JVM getter signature given in
 * INSTANCE.
 */
class PanePayloadProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // A receiver that is not a PaneViewState throws ClassCastException.
        return (receiver as PaneViewState).payload
    }

    companion object {
        @JvmField
        val INSTANCE: PanePayloadProperty = PanePayloadProperty(
            PaneViewState::class.java,
            "payload",
            "getPayload()Lcom/stripe/android/financialconnections/presentation/Async;",
            0
        )
    }
}
