/*
 * Having one abstract method, it can be supplied as a lambda.
 */
package app.platform.services;

import android.view.KeyEvent;

/**
 * Maps a hardware key event to a text-editing command, or null when the key has none.
 */
public interface KeyEventHandler {
    KeyCommand mapKeyEvent(KeyEvent event);
}
