package com.google.android.gms.common.internal;

import java.util.Objects;

/**
 * R8-merged static helpers.
 */
public final class x_2 {
    /** Null-safe equality (Kotlin's areEqual). */
    public static boolean k0(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
