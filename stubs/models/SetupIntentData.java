// Stand-in for the payment SDK's SetupIntent model: the fields the bridge reports.
package models;

import core.ApiModel;

public final class SetupIntentData implements ApiModel {
    public final String id;
    public final String status;
    public final String clientSecret;
    public final String paymentMethodId;
    public final String usage;

    public SetupIntentData(String id, String status, String clientSecret, String paymentMethodId, String usage) {
        this.id = id;
        this.status = status;
        this.clientSecret = clientSecret;
        this.paymentMethodId = paymentMethodId;
        this.usage = usage;
    }
}
