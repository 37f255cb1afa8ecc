// Stand-in for the Stripe SDK's PaymentMethodCreateParams.AuBecsDebit.
package model;

import java.util.Map;

public class AuBecsDetails {
    public final String bsbNumber, accountNumber;

    public AuBecsDetails(String bsbNumber, String accountNumber) {
        this.bsbNumber = bsbNumber;
        this.accountNumber = accountNumber;
    }

    public Map<String, Object> toParamMap() {
        return PaymentMethodParams.entries("bsb_number", bsbNumber, "account_number", accountNumber);
    }
}
