/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package app.payment.ui;

public interface AddressEvent {
}
