package com.google.android.gms.common.internal;

/**
 * R8-merged static helpers.
 */
public final class h1_2 {
    /** A StringBuilder holding the five parts of a message, for the caller to go on appending. */
    public static StringBuilder r(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** LazyListScope.item(key, content) with the default content type (mask bit 1 set). */
    public static void f(app.textfield.ListScope scope, Object key, kotlin.jvm.functions.Function3<Object, Object, Object, Object> content, int mask) {
        scope.item(key, null, content);
    }
}
