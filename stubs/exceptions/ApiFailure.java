// Stand-in for the payment SDK's StripeException: message, API error code, decline code and error type.
package exceptions;

public class ApiFailure extends Exception {
    public final String stripeErrorCode;
    public final String declineCode;
    public final String type;

    public ApiFailure(String message, String stripeErrorCode, String declineCode, String type) {
        super(message);
        this.stripeErrorCode = stripeErrorCode;
        this.declineCode = declineCode;
        this.type = type;
    }
}
