// Stand-in for Compose ui's KeyEvent helpers: the Key of an Android KeyEvent (keyCode in the high 32 bits).
package androidx.compose.ui.input.key;

import android.view.KeyEvent;

public final class a_2 {
    public static long getKey(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
}
