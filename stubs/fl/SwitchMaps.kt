// Stand-in for the Payment SDK's when-mapping over PaymentMethod.Type (fl.u3_2): 1 card, 2 US bank account (details in M), 3 SEPA debit (details in S), else 0.
package fl

object u3_2 {
    @JvmField
    val `$SwitchMap$vj$q3_2`: IntArray = IntArray(vj.q3_2.values().size).also {
        it[vj.q3_2.Card.ordinal] = 1
        it[vj.q3_2.USBankAccount.ordinal] = 2
        it[vj.q3_2.SepaDebit.ordinal] = 3
    }
}
