// Stand-in for AndroidX ViewCompat's insets part: onApplyWindowInsets on the platform view.
package insets;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewInsets {
    public static WeakHashMap viewRegistry = new WeakHashMap();

    public static InsetsSnapshot applyInsets(View view, InsetsSnapshot insets) {
        return InsetsSnapshot.of(view.onApplyWindowInsets(insets.toWindowInsets()));
    }
}
