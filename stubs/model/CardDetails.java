// Stand-in for the Stripe SDK's PaymentMethodCreateParams.Card: raw card fields or a token, plus attribution.
package model;

import java.util.Map;
import java.util.Set;

public class CardDetails {
    public final String number, cvc, token;
    public final Integer expiryMonth, expiryYear;
    public final Set attribution;
    public final Object networks;

    // Kotlin defaults form: a null argument is a default (null), so the mask adds nothing.
    public CardDetails(String number, Integer expiryMonth, Integer expiryYear, String cvc, String token,
            Set attribution, Object networks, int mask) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
        this.token = token;
        this.attribution = attribution;
        this.networks = networks;
    }

    public Map<String, Object> toParamMap() {
        return PaymentMethodParams.entries("number", number, "exp_month", expiryMonth, "exp_year", expiryYear,
                "cvc", cvc, "token", token);
    }
}
