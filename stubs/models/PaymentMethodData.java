// Stand-in for the payment SDK's PaymentMethod model: the fields the bridge reports.
package models;

import core.ApiModel;

public final class PaymentMethodData implements ApiModel {
    public final String id;
    public final String type;
    public final String customerId;
    public final boolean livemode;

    public PaymentMethodData(String id, String type, String customerId, boolean livemode) {
        this.id = id;
        this.type = type;
        this.customerId = customerId;
        this.livemode = livemode;
    }
}
