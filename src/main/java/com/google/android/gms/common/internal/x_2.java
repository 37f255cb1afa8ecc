package com.google.android.gms.common.internal;

import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * R8-merged static helpers.
 */
public final class x_2 {
    /** A new LinkedList holding the certificates of the chain, in order. */
    public static LinkedList<X509Certificate> r1(List chain) {
        return new LinkedList<X509Certificate>(chain);
    }

    /** Null-safe equality (Kotlin's areEqual). */
    public static boolean k0(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
