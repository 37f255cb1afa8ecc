// Stand-in for Kotlin's CharSequence.trim() and String.equals(other, ignoreCase).
package strings;

public final class TextOps {
    public static CharSequence trimmed(String text) {
        // strip() drops only Character.isWhitespace characters, so a no-break space stays, unlike
        // Kotlin's trim(), which also drops space characters.
        return text.strip();
    }

    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        if (a == null) return b == null;
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
