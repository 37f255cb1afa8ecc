// Stand-in for AndroidX CoordinatorLayout: the last insets (O) and whether it draws the status bar background (P).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;
import coordinator.ChildLayoutParams;
import insets.InsetsSnapshot;

public class CoordinatorLayout extends FrameLayout {
    public InsetsSnapshot O;
    public boolean P;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected ChildLayoutParams generateDefaultLayoutParams() {
        return new ChildLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
