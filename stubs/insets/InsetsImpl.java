// Stand-in for WindowInsetsCompat's Impl: whether the insets were consumed.
package insets;

public final class InsetsImpl {
    private final boolean consumed;

    public InsetsImpl(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
