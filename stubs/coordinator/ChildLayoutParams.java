// Stand-in for AndroidX CoordinatorLayout.LayoutParams: the child's behavior.
package coordinator;

import android.widget.FrameLayout;

/**
 * Extends FrameLayout.LayoutParams, whereas CoordinatorLayout.LayoutParams extends
 * MarginLayoutParams.
 */
public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
