// Stand-in for Material's AppBarLayout: the last insets (H), the status bar foreground (V) and the top inset.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import insets.InsetsSnapshot;

public class AppBarLayout extends LinearLayout {
    public InsetsSnapshot H;
    public Drawable V;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return H != null ? H.getTop() : 0;
    }
}
