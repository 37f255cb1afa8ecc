// Stand-in for AndroidX CoordinatorLayout: the last insets and whether it draws the status bar background.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;
import coordinator.ChildLayoutParams;
import insets.InsetsSnapshot;

public class CoordinatorLayout extends FrameLayout {
    public InsetsSnapshot lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected ChildLayoutParams generateDefaultLayoutParams() {
        // Defaults to MATCH_PARENT both ways; CoordinatorLayout's own default params wrap content.
        return new ChildLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
