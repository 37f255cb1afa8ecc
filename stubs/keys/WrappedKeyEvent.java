// Stand-in for Compose's KeyEvent value class around the Android KeyEvent.
package keys;

import android.view.KeyEvent;

public final class WrappedKeyEvent {
    public final KeyEvent nativeKeyEvent;

    public WrappedKeyEvent(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
