package com.bumptech.glide;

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
}
