// Stand-in for a payment UI-core element handler shape (PaymentUtils fills it with no-ops).
package elements;

public interface ElementHandler {
}
