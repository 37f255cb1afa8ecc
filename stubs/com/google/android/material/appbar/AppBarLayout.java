// Stand-in for Material's AppBarLayout: the last insets, the status bar foreground and the top inset.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import insets.InsetsSnapshot;

public class AppBarLayout extends LinearLayout {
    public InsetsSnapshot lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getTop() : 0;
    }
}
