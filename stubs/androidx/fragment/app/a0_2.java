// Stand-in for a merged unchecked exception (named under androidx.fragment.app): kinds (), (cause, 0), (message, 8).
package androidx.fragment.app;

public class a0_2 extends RuntimeException {
    public final int kind;

    public a0_2() {
        super();
        this.kind = 0;
    }

    /** Kind 0 wraps a cause, such as a RemoteException from a remote delegate. */
    public a0_2(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }

    /** Kind 8 carries a message. */
    public a0_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
