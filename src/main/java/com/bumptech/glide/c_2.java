/*
 * Null-tolerant readers for org.json values, plus a Compose fillMaxSize shortcut; each function
 * stands alone.
 */
package com.bumptech.glide;

import org.json.JSONObject;

/**
 * Static helpers: JSON reading and fillMaxSize.
 */
public final class c_2 {
    /**
     * The string under the key, or null when the object is null, the key is missing, or the value
     * is "" or "null".
     */
    public static String optString(JSONObject json, String key) {
        if (json == null) return null;
        String value = json.optString(key);
        // optString yields "" for a missing key and "null" for a JSON null, so both come back as
        // null, as an empty string does.
        return value.isEmpty() || "null".equals(value) ? null : value;
    }

    /** The elements of a JSON array as a list, or null for no array. */
    public static java.util.List<Object> jsonArrayToList(org.json.JSONArray array) {
        if (array == null) {
            return null;
        }
        java.util.List<Object> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }

    /** fillMaxSize(): the modifier filling the whole space. */
    public static androidx.compose.ui.Modifier fillMaxSize(androidx.compose.ui.Modifier modifier) {
        // A fraction of 1f asks for the full available width and height.
        return androidx.compose.foundation.layout.LayoutKt.fillMaxSize(modifier, 1f);
    }
}
