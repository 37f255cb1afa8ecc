// Stand-in for the payment form's text field state: its input format ('#' placeholders and literals).
package state;

public final class TextFieldState {
    public final Format format;

    public TextFieldState(String pattern) {
        this.format = new Format(pattern);
    }

    public static final class Format {
        public final String pattern;

        public Format(String pattern) {
            this.pattern = pattern;
        }
    }
}
