// Stand-in for the Payment SDK's PaymentMethodMetadata and form-spec inputs under short names (sj.*): k_2 the metadata (u() the method codes, a the intent, f card-brand-choice eligibility), v_2/j_2/t_2 form inputs, SharedDataSpec a payment method's form spec.
package sj

/** The intent: V() whether it is in live mode. */
class Intent(private val liveMode: Boolean) {
    fun V(): Boolean = liveMode
}

class k_2(@JvmField val a: Intent, private val paymentMethodCodes: List<String>, @JvmField val f: Any? = null) {
    fun u(): List<String> = paymentMethodCodes
}

/** Address/contact input (rco). */
class v_2
/** Field registry. */
class j_2
/** Initial field values. */
class t_2(@JvmField val a: Map<String, String?>)

/** A payment method's form spec: its type code and its fields' identifiers. */
class SharedDataSpec(@JvmField val type: String, @JvmField val fields: List<String>)
