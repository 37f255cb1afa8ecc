/*
 * Small standalone forwarders for lazy-list items, relocation, focus and string building.
 */
package com.google.android.gms.common.internal;

/**
 * Static helpers.
 */
public final class h1_2 {
    /** A StringBuilder holding the five parts of a message, for the caller to go on appending. */
    public static StringBuilder messageBuilder(String a, int b, String c, int d, String e) {
        // The int parts are appended as decimal text, so ("a", 1, "b", 2, "c") gives "a1b2c".
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** LazyListScope.item$default(scope, key, contentType, content): mask bit 1 takes the default (null) key; the content type is always the default (null). */
    public static void itemWithDefaults(lazylist.ListScope scope, Object key, Object content, int mask) {
        // Bit 1 drops the given key in favour of null; other bits are ignored.
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** LazyListScope.item with default key and content type. */
    public static void item(lazylist.ListScope scope, Object content) {
        scope.item(null, null, content);
    }

    /** bringIntoView(requester) with no rect: the whole node. */
    public static Object bringIntoView(app.relocation.ViewRequester requester, kotlin.coroutines.Continuation continuation) {
        // A null rect asks for the whole node to be brought into view.
        return requester.bringIntoView(null, continuation);
    }

    /** FocusManager.clearFocus(). */
    public static void clearFocus(d1.f_2 focusManager) {
        // Passing false means the focus clear is not forced.
        focusManager.clearFocus(false);
    }

    /** a + b + c. */
    public static String concat(String a, String b, String c) {
        // Null parts come out as the text "null".
        return a + b + c;
    }
}
