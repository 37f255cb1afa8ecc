// Stand-in for the Stripe SDK's PaymentIntent.CaptureMethod enum.
package payments;

/**
 * The Stripe enum gives each constant a string code; these constants carry none.
 */
public enum CaptureMode {
    Automatic, AutomaticAsync, Manual;

    public static final Object Companion = new Object();
}
