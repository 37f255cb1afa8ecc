// Stand-in for the Stripe SDK's SetupIntent.Error.Type enum.
package payments;

/**
 * The Stripe enum gives each error type a string code; these constants carry none.
 */
public enum SetupErrorKind {
    ApiConnectionError, ApiError, AuthenticationError, CardError, IdempotencyError, InvalidRequestError, RateLimitError;

    public static final Object Companion = new Object();
}
