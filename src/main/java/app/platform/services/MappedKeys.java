/*
 * Each constant packs a key code the same way, so a key is matched by comparing longs that were
 * packed alike. Some names differ from their key codes: BACKSPACE is KEYCODE_DEL, DELETE is
 * KEYCODE_FORWARD_DEL, and the DIRECTION constants are the D-pad keys.
 */
package app.platform.services;

import android.view.KeyEvent;

/**
 * The keys the text-editing map tests, each as a packed key: the Android key code in the high 32 bits.
 */
public final class MappedKeys {
    /**
     * These fields call key, which reads no state, so their initialization order does not matter.
     */
    public static final long A = key(KeyEvent.KEYCODE_A);
    public static final long C = key(KeyEvent.KEYCODE_C);
    public static final long H = key(KeyEvent.KEYCODE_H);
    public static final long V = key(KeyEvent.KEYCODE_V);
    public static final long X = key(KeyEvent.KEYCODE_X);
    public static final long Y = key(KeyEvent.KEYCODE_Y);
    public static final long Z = key(KeyEvent.KEYCODE_Z);
    public static final long BACKSLASH = key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long DIRECTION_LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DIRECTION_DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long PAGE_UP = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long MOVE_HOME = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MOVE_END = key(KeyEvent.KEYCODE_MOVE_END);
    public static final long INSERT = key(KeyEvent.KEYCODE_INSERT);
    public static final long ENTER = key(KeyEvent.KEYCODE_ENTER);
    public static final long BACKSPACE = key(KeyEvent.KEYCODE_DEL);
    public static final long DELETE = key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long PASTE = key(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = key(KeyEvent.KEYCODE_CUT);
    public static final long COPY = key(KeyEvent.KEYCODE_COPY);
    public static final long TAB = key(KeyEvent.KEYCODE_TAB);

    private static long key(int keyCode) {
        // The cast comes first because Java shifts an int by 32 as a shift by 0. As a long,
        // KEYCODE_A (29) becomes 124554051584, with the low 32 bits zero.
        return ((long) keyCode) << 32;
    }
}
