// Stand-in for the Payment SDK's PaymentSheet configuration and intent modes under short names (lk.*): Configuration, customer access kinds, billing details, initialization modes, display method.
package lk

/** IntentConfiguration.Mode: c() is setupFutureUse, if any. */
class IntentMode(private val setupFutureUse: String?) {
    fun c(): String? = setupFutureUse
}

/** IntentConfiguration: a its mode. */
class IntentConfiguration(@JvmField val a: IntentMode)

/** InitializationMode. */
sealed class w4_2
/** PaymentIntent by client secret. */
class u4_2(@JvmField val a: String) : w4_2()
/** SetupIntent by client secret. */
class v4_2(@JvmField val a: String) : w4_2()
/** DeferredIntent: a its intent configuration. */
class t4_2(@JvmField val a: IntentConfiguration) : w4_2()

/** How the customer is authenticated. */
sealed class CustomerAccessType
/** LegacyEphemeralKey: a the ephemeral key secret. */
class m4_2(@JvmField val a: String) : CustomerAccessType()
/** CustomerSession: a the client secret. */
class l4_2(@JvmField val a: String) : CustomerAccessType()

/** CustomerConfiguration: a id, b ephemeral key secret, c access type. */
class CustomerConfiguration(@JvmField val a: String, @JvmField val b: String, @JvmField val c: CustomerAccessType?)

/** Default billing details: a, b, c. */
class BillingDetails(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/** PaymentSheet.Configuration. */
class k4_2(
    @JvmField val a: String,
    @JvmField val b: CustomerConfiguration? = null,
    @JvmField val c: BillingDetails? = null,
    @JvmField val e: Any? = null,
    @JvmField val f: Any? = null,
    @JvmField val H: Any? = null,
    @JvmField val I: Any? = null,
    @JvmField val L: Any? = null,
    @JvmField val M: Any? = null,
    @JvmField val N: Any? = null,
)

/** The billing details copy. */
class f7_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

/** The payment details built from a Configuration. */
class g7_2(
    @JvmField val a: Any?, @JvmField val b: f7_2?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?, @JvmField val i: Any?,
)

/** A saved method as shown: a its name, b the PaymentMethod, c whether it can choose a card brand. */
class q_2(@JvmField val a: app.resolvable.ResolvableString, @JvmField val b: vj.y3_2, @JvmField val c: Boolean) {
    /** Whether the card's brand may be changed (c). */
    fun b(): Boolean = c
}
