// Stand-in for the Stripe SDK's PaymentIntent.ConfirmationMethod enum.
package payments;

public enum ConfirmMode {
    Automatic, Manual;

    public static final Object Companion = new Object();
}
