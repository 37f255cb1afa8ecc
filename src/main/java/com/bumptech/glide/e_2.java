package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;

/**
 * R8-merged static helpers (collections).
 */
public final class e_2 {
    /** listOf(element): a one-element read-only list. */
    public static List O0(Object element) {
        return Collections.singletonList(element);
    }

    /** Runs action on each child view of group. */
    public static void m0(ViewGroup group, kotlin.jvm.functions.Function1<Object, Object> action) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            action.invoke(child);
        }
    }
}
