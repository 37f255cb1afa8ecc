// Stand-in for FlutterFragment as the platform plugin's delegate: its arguments and its back-press callback.
package embedding;

import android.os.Bundle;

public final class HostFragment implements PluginDelegate {
    public final Bundle arguments;
    public final BackCallback backCallback = new BackCallback();

    public HostFragment(Bundle arguments) {
        this.arguments = arguments;
    }

    public static final class BackCallback {
        public boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
