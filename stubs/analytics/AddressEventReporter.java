// Stand-in for the payment SDK's address-element event reporter: no members are called.
package analytics;

public final class AddressEventReporter {
}
