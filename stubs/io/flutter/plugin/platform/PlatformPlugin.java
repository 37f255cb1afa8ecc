// Stand-in for the Flutter embedding's PlatformPlugin: the Activity it drives, its delegate, the system UI flags and overlay style it applies.
package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.View;
import embedding.PluginDelegate;
import io.flutter.plugin.common.MethodChannel;
import java.util.Collections;
import chrome.OverlayStyle;

public final class PlatformPlugin {
    public final Activity activity;
    public final PluginDelegate platformPluginDelegate;
    private final MethodChannel channel;
    /** View.SYSTEM_UI_FLAG_* bits; starts as LAYOUT_STABLE | LAYOUT_FULLSCREEN. */
    public int overlayFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    public PlatformPlugin(Activity activity, PluginDelegate delegate, MethodChannel channel) {
        this.activity = activity;
        this.platformPluginDelegate = delegate;
        this.channel = channel;
    }

    /** Re-applies the current overlay flags to the decor view. */
    public void updateSystemUiOverlays() {
        // Only the flags are set here; Flutter's PlatformPlugin also reapplies the last overlay
        // style it was given.
        activity.getWindow().getDecorView().setSystemUiVisibility(overlayFlags);
    }

    /**
     * Each given field is applied with no API level check, unlike Flutter's PlatformPlugin, which
     * guards those window calls by version and remembers the style for later reapplying.
     */
    public void setSystemChromeSystemUIOverlayStyle(OverlayStyle style) {
        View decorView = activity.getWindow().getDecorView();
        if (style.darkStatusIcons != null) {
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(style.darkStatusIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (style.statusBarColor != null) {
            activity.getWindow().setStatusBarColor(style.statusBarColor);
        }
        if (style.navigationBarColor != null) {
            activity.getWindow().setNavigationBarColor(style.navigationBarColor);
        }
        if (style.darkNavigationIcons != null) {
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(style.darkNavigationIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        if (style.navigationBarDividerColor != null) {
            activity.getWindow().setNavigationBarDividerColor(style.navigationBarDividerColor);
        }
        if (style.statusBarContrastEnforced != null) {
            activity.getWindow().setStatusBarContrastEnforced(style.statusBarContrastEnforced);
        }
        if (style.navigationBarContrastEnforced != null) {
            activity.getWindow().setNavigationBarContrastEnforced(style.navigationBarContrastEnforced);
        }
    }

    /** Tells the framework whether the system overlays are visible. */
    public void systemChromeChanged(boolean overlaysVisible) {
        channel.invokeMethod("SystemChrome.systemUIChange", Collections.singletonList(overlaysVisible));
    }
}
