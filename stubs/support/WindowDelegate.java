// Stand-in for AppCompat's delegate status guard: a view under the status bar shown while the action-mode bar is.
package support;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import insets.InsetsSnapshot;

public final class WindowDelegate {
    private final View actionModeView;
    private final View statusGuard;

    public WindowDelegate(View actionModeView, View statusGuard) {
        this.actionModeView = actionModeView;
        this.statusGuard = statusGuard;
    }

    /** Sizes the guard to the top inset while the action-mode bar shows; returns the top inset left to apply. */
    public int updateStatusGuard(Rect rect, InsetsSnapshot insets) {
        int top = insets != null ? insets.getTop() : rect != null ? rect.top : 0;
        boolean show = actionModeView.getVisibility() == View.VISIBLE;
        if (show) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) actionModeView.getLayoutParams();
            params.topMargin = top;
            actionModeView.setLayoutParams(params);
            ViewGroup.LayoutParams guard = statusGuard.getLayoutParams();
            guard.height = top;
            statusGuard.setLayoutParams(guard);
        }
        statusGuard.setVisibility(show ? View.VISIBLE : View.GONE);
        return show ? 0 : top;
    }
}
