// Stand-in for a Stripe SDK result enum with an UNKNOWN constant.
package payments;

public enum ResultKind {
    SUCCEEDED, UNKNOWN
}
