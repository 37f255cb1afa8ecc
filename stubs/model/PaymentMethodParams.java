// Stand-in for the Stripe SDK's PaymentMethodCreateParams: the inputs and their API form (paramMap).
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public class PaymentMethodParams {
    public final ApiErrorCode type;
    public final CardDetails card;
    public final FpxDetails fpx;
    public final AuBecsDetails auBecsDebit;
    public final UsBankAccountDetails usBankAccount;
    public final BillingInfo billingDetails;
    public final MethodOptions options;
    public final Map<String, Object> paramMap;

    /**
     * Slots follow the callers; unused slots are null. The mask is a Kotlin defaults mask of a
     * longer layout than these slots, so it is not applied: a null argument is the default.
     */
    public PaymentMethodParams(ApiErrorCode type, CardDetails card, Object slot2, FpxDetails fpx, Object slot4,
            AuBecsDetails auBecsDebit, Object slot6, Object slot7, UsBankAccountDetails usBankAccount, Object slot9,
            Object slot10, BillingInfo billingDetails, MethodOptions options, Object slot13, int mask) {
        this.type = type;
        this.card = card;
        this.fpx = fpx;
        this.auBecsDebit = auBecsDebit;
        this.usBankAccount = usBankAccount;
        this.billingDetails = billingDetails;
        this.options = options;
        Object details = card != null ? card.toParamMap() : fpx != null ? fpx.toParamMap()
                : auBecsDebit != null ? auBecsDebit.toParamMap()
                : usBankAccount != null ? usBankAccount.toParamMap() : null;
        paramMap = entries("type", type.code, type.code, details,
                "billing_details", billingDetails != null ? billingDetails.toParamMap() : null,
                "metadata", options != null ? options.values : null);
    }

    /** A map of the key/value pairs whose value is not null, in order. */
    static Map<String, Object> entries(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
