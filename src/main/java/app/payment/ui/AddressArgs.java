/*
 * Carries the address launcher's optional config, storing the reference as given.
 */
package app.payment.ui;

/** Arguments of the address launcher; config may be null. */
public final class AddressArgs {
    public final AddressConfig config;

    public AddressArgs(AddressConfig config) {
        this.config = config;
    }
}
