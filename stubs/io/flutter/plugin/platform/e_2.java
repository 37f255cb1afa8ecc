// Stand-in for the PlatformPlugin's system UI visibility listener: posts the change back to the framework.
package io.flutter.plugin.platform;

import android.view.View;

public final class e_2 implements View.OnSystemUiVisibilityChangeListener {
    private final PlatformPlugin plugin;
    private final View decorView;

    public e_2(PlatformPlugin plugin, View decorView) {
        this.plugin = plugin;
        this.decorView = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        decorView.post(() -> plugin.systemChromeChanged((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0));
    }
}
