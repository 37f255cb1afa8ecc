// Stand-in for the payment bridge's error codes.
package codes;

public enum ErrorCode {
    Failed
}
