// Stand-in for the Stripe SDK's PaymentMethodCreateParams.Fpx: the chosen bank.
package model;

import java.util.Map;

public class FpxDetails {
    public final String bank;

    public FpxDetails(String bank) {
        this.bank = bank;
    }

    public Map<String, Object> toParamMap() {
        return PaymentMethodParams.entries("bank", bank);
    }
}
