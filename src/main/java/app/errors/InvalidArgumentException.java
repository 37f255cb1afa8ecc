/*
 * Checked exception whose constructor stores the message through Exception and then passes it to
 * i_2.checkNotNullParameter.
 */
package app.errors;

import xn.i_2;

public final class InvalidArgumentException extends Exception {

    public InvalidArgumentException(String message) {
        super(message);
        i_2.checkNotNullParameter(message, "message");
    }
}
