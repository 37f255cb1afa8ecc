// Stand-in for Material's snackbar layout insets: the view's margins are its own margins plus the left, right and bottom insets.
package layout;

import android.view.View;
import android.view.ViewGroup;

public final class InsetsConsumer {
    private final View view;
    private final int baseLeft;
    private final int baseRight;
    private final int baseBottom;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public InsetsConsumer(View view) {
        this.view = view;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        baseLeft = params.leftMargin;
        baseRight = params.rightMargin;
        baseBottom = params.bottomMargin;
    }

    public void applyInsets() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = baseLeft + leftInset;
        params.rightMargin = baseRight + rightInset;
        params.bottomMargin = baseBottom + bottomInset;
        view.requestLayout();
    }
}
