// Stand-in for a Kotlin string-template helper (short name Strings.concat): joins message parts.
package support;

public final class Strings {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
