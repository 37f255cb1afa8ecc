// Stand-in for a Kotlin string-template helper (short name MessageText.concat): joins message parts.
package formatting;

public final class MessageText {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
