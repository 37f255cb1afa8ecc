// Stand-in for the Stripe SDK's PaymentMethodCreateParams.USBankAccount.
package model;

import java.util.Map;

public class UsBankAccountDetails {
    public final String accountNumber, routingNumber, accountType, accountHolderType;

    public UsBankAccountDetails(String accountNumber, String routingNumber, String accountType,
            String accountHolderType) {
        this.accountNumber = accountNumber;
        this.routingNumber = routingNumber;
        this.accountType = accountType;
        this.accountHolderType = accountHolderType;
    }

    public Map<String, Object> toParamMap() {
        return PaymentMethodParams.entries("account_number", accountNumber, "routing_number", routingNumber,
                "account_type", accountType, "account_holder_type", accountHolderType);
    }
}
