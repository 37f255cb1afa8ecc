// Stand-in for an R8-merged unchecked exception (a0_2): kinds share one class, the kind is kept.
package androidx.fragment.app;

public class a0_2 extends RuntimeException {
    public final int kind;

    public a0_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
