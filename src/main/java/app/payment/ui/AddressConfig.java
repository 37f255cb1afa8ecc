/*
 * Holds the launcher's starting address, storing the given reference without copying.
 */
package app.payment.ui;

/** The launcher's configuration: the address to start from, or null. */
public final class AddressConfig {
    public final ProfileState address;

    public AddressConfig(ProfileState address) {
        this.address = address;
    }
}
