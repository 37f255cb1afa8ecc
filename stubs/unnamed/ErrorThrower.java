// Stand-in for a Kotlin string-template helper (short name ErrorThrower.concat): joins message parts.
package unnamed;

public final class ErrorThrower {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
