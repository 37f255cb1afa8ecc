// Stand-in for the Stripe SDK's Address: its fields and their API form.
package model;

import java.util.Map;

public class PostalAddress {
    public final String city, country, line1, line2, postalCode, state;

    public PostalAddress(String city, String country, String line1, String line2, String postalCode, String state) {
        this.city = city;
        this.country = country;
        this.line1 = line1;
        this.line2 = line2;
        this.postalCode = postalCode;
        this.state = state;
    }

    public Map<String, Object> toParamMap() {
        return PaymentMethodParams.entries("city", city, "country", country, "line1", line1, "line2", line2,
                "postal_code", postalCode, "state", state);
    }
}
