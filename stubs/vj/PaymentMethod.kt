// Stand-in for the Payment SDK's PaymentMethod model under short names (vj.*): the method (id, type, card and bank details), its type codes, card brands and the US bank account.
package vj

/** PaymentMethod.Type: a is the API code. */
enum class q3_2(@JvmField val a: String) { Card("card"), USBankAccount("us_bank_account"), SepaDebit("sepa_debit"), Link("link") }

/** Card details: a brand, I last4. */
class CardDetails(@JvmField val a: String?, @JvmField val I: String?) {
    /** The card's description: brand and last four. */
    val M: String? get() = if (a == null || I == null) null else "$a ···· $I"
}

/** Bank details: e last4. */
class BankDetails(@JvmField val e: String?)

/** PaymentMethod: a id, e type, I card, M US bank account, S SEPA debit. */
class y3_2(
    @JvmField val a: String?,
    @JvmField val e: q3_2?,
    @JvmField val I: CardDetails? = null,
    @JvmField val M: BankDetails? = null,
    @JvmField val S: BankDetails? = null,
) : app.model.OptionItem {
    /** The id, as a list option (StoredPaymentMethod names this class). */
    override val id: String? get() = a
}

/** Card brands of a Link payment. */
enum class e2_2 { LinkCardBrand, LinkBankAccount }

/** US bank account holder type; a is the API code, f every value. */
enum class s3_2(@JvmField val a: String?) {
    UNKNOWN(null), INDIVIDUAL("individual"), COMPANY("company");
    companion object { @JvmField val f: List<s3_2> = values().toList() }
}

/** US bank account type; a is the API code, f every value. */
enum class t3_2(@JvmField val a: String?) {
    UNKNOWN(null), CHECKING("checking"), SAVINGS("savings");
    companion object { @JvmField val f: List<t3_2> = values().toList() }
}

/** Networks of a US bank account: preferred and supported. */
class u3_2(@JvmField val a: String?, @JvmField val b: List<String>)

class v3_2(
    @JvmField val a: s3_2, @JvmField val b: t3_2, @JvmField val c: String?, @JvmField val d: String?,
    @JvmField val e: String?, @JvmField val f: String?, @JvmField val g: u3_2?, @JvmField val h: String?,
)
