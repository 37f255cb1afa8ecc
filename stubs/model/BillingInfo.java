// Stand-in for the Stripe SDK's PaymentMethod.BillingDetails: its fields and their API form.
package model;

import java.util.Map;

public class BillingInfo {
    public final PostalAddress address;
    public final String email, name, phone;

    public BillingInfo(PostalAddress address, String email, String name, String phone) {
        this.address = address;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    public Map<String, Object> toParamMap() {
        return PaymentMethodParams.entries("address", address != null ? address.toParamMap() : null,
                "email", email, "name", name, "phone", phone);
    }
}
