// Stand-in for the payment SDK's PaymentIntent model: the fields the bridge reports.
package models;

import core.ApiModel;

public final class PaymentIntentData implements ApiModel {
    public final String id;
    public final Long amount;
    public final String currency;
    public final String status;
    public final String clientSecret;
    public final String paymentMethodId;

    public PaymentIntentData(String id, Long amount, String currency, String status, String clientSecret, String paymentMethodId) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
        this.status = status;
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
    }
}
