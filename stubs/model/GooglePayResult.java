// Stand-in for the Stripe SDK's GooglePayResult: token, billing address, name, email, phone, shipping.
package model;

public class GooglePayResult {
    public final Token token;
    public final PostalAddress address;
    public final String name, email, phone;
    public final SizeSpec shipping;

    public GooglePayResult(Token token, PostalAddress address, String name, String email, String phone,
            SizeSpec shipping) {
        this.token = token;
        this.address = address;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.shipping = shipping;
    }
}
