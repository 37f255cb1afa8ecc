// Stand-in for the Stripe SDK's ShippingInformation: address, name and phone.
package model;

public class SizeSpec {
    public final PostalAddress address;
    public final String name, phone;

    public SizeSpec(PostalAddress address, String name, String phone) {
        this.address = address;
        this.name = name;
        this.phone = phone;
    }
}
