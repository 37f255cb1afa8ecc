// Stand-in for AndroidX WindowInsetsCompat: the system window insets, compared by value.
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsSnapshot {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    public final InsetsImpl impl;

    public InsetsSnapshot(int left, int top, int right, int bottom, boolean consumed) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.impl = new InsetsImpl(consumed);
    }

    public static InsetsSnapshot of(WindowInsets insets) {
        return new InsetsSnapshot(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom(), insets.isConsumed());
    }

    /**
     * Builds new insets from the four system-window values only, so the consumed flag and other
     * inset types are lost; WindowInsetsCompat returns the platform insets it wraps.
     */
    public WindowInsets toWindowInsets() {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build();
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public InsetsSnapshot replace(int left, int top, int right, int bottom) {
        return new InsetsSnapshot(left, top, right, bottom, impl.isConsumed());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsSnapshot && ((InsetsSnapshot) o).left == left && ((InsetsSnapshot) o).top == top
                && ((InsetsSnapshot) o).right == right && ((InsetsSnapshot) o).bottom == bottom
                && ((InsetsSnapshot) o).impl.isConsumed() == impl.isConsumed();
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
