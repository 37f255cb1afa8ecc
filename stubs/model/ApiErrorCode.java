// Stand-in for the Stripe SDK's PaymentMethod.Type as used by create-params: the API type code.
package model;

public enum ApiErrorCode {
    /**
     * Only four types here, while the Stripe SDK's PaymentMethod.Type has many more.
     */
    Card("card"), AuBecsDebit("au_becs_debit"), Fpx("fpx"), USBankAccount("us_bank_account");

    public final String code;

    ApiErrorCode(String code) {
        this.code = code;
    }
}
