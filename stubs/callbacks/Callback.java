// Stand-in for a plugin callback shape that PaymentUtils fills as a no-op: told when an operation is cancelled.
package callbacks;

public interface Callback {
    void onCancel();
}
