/*
 * Checked exception that just forwards its message to Exception.
 */
package app.errors;

public final class PlainException extends Exception {

    public PlainException(String message) {
        super(message);
    }
}
