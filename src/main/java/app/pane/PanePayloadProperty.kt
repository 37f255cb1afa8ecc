package app.pane

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for the "payload" property of t_2, matching the JVM getter signature given in
 * INSTANCE.
 */
class PanePayloadProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        // Reads field c directly; a receiver that is not a t_2 throws ClassCastException.
        return (receiver as t_2).c
    }

    companion object {
        @JvmField
        val INSTANCE: PanePayloadProperty = PanePayloadProperty(
            t_2::class.java,
            "payload",
            "getPayload()Lcom/stripe/android/financialconnections/presentation/Async;",
            0
        )
    }
}
