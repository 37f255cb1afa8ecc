// Stand-in for the Payment SDK's PaymentSelection under short names (uk.*): Google Pay, Link, new, saved and external selections; saved-selection records.
package uk

import vj.e2_2
import vj.y3_2

/** What the customer chose to pay with. */
sealed class a0_2 {
    /** The mandate text shown for a saved SEPA or US bank account, else null. */
    fun mandateText(merchantName: String, isSetupFlow: Boolean): String? {
        val type = (this as? z_2)?.b?.e
        return if (type == vj.q3_2.SepaDebit || type == vj.q3_2.USBankAccount) "By continuing, you authorise $merchantName to debit your account." else null
    }
}

/** Google Pay. */
object o_2 : a0_2()

/** Link. */
object p_2 : a0_2()

/** Whether the customer asked to save a new method. */
enum class m_2 { RequestReuse, RequestNoReuse, NoRequest }

/** A payment method's create params: a is its type code. */
class CreateParams(@JvmField val a: String)

/** A new payment method: h() its create params, g() whether the customer asked to reuse it. */
open class w_2(private val params: CreateParams, private val customerRequestedSave: m_2) : a0_2() {
    fun h(): CreateParams = params
    fun g(): m_2 = customerRequestedSave
}

/** Link card details: b the brand. */
class LinkDetails(@JvmField val b: e2_2)

/** A new Link-inline method; f holds its card details once known. */
class v_2(params: CreateParams, customerRequestedSave: m_2, @JvmField val f: LinkDetails?) : w_2(params, customerRequestedSave)

/** A saved method: b the PaymentMethod. */
class z_2(@JvmField val b: y3_2) : a0_2() {
    /** b, under the name SourceItem's callers read. */
    val paymentMethod: y3_2 get() = b
}

/** An external payment method: b its type. */
class n_2(@JvmField val b: String) : a0_2()

/** The saved selection to restore next time. */
sealed class k0_2

object g0_2 { @JvmField val a: k0_2 = GooglePay }
object h0_2 { @JvmField val a: k0_2 = Link }
object GooglePay : k0_2()
object Link : k0_2()

/** A saved payment method, by id. */
data class j0_2(val a: String) : k0_2()
