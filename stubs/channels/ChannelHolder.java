// Stand-in for the Flutter embedding's system channels (platform, localization, views, text input...): the handler a channel serves, and the platform channel's JSON parsers.
package channels;

import android.content.pm.ActivityInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import chrome.OverlayStyle;

public final class ChannelHolder {
    public static final String TOP = "SystemUiOverlay.top";
    public static final String BOTTOM = "SystemUiOverlay.bottom";
    private static final List<String> ORIENTATIONS = Arrays.asList("DeviceOrientation.portraitUp",
            "DeviceOrientation.landscapeLeft", "DeviceOrientation.portraitDown", "DeviceOrientation.landscapeRight");
    private static final List<String> UI_MODES = Arrays.asList("SystemUiMode.leanBack", "SystemUiMode.immersive",
            "SystemUiMode.immersiveSticky", "SystemUiMode.edgeToEdge");

    public Object handler;

    public ChannelHolder(Object handler) {
        this.handler = handler;
    }

    private static int indexOf(List<String> names, String name) throws NoSuchFieldException {
        int i = names.indexOf(name);
        if (i < 0) {
            throw new NoSuchFieldException("No such value: " + name);
        }
        return i;
    }

    /** DeviceOrientation names to a SCREEN_ORIENTATION_* value; a mixed set keeps the first one named. */
    public static int parseOrientation(ChannelHolder holder, JSONArray names) throws JSONException, NoSuchFieldException {
        int mask = 0;
        int first = -1;
        for (int i = 0; i < names.length(); i++) {
            int bit = indexOf(ORIENTATIONS, names.getString(i));
            mask |= 1 << bit;
            first = first < 0 ? bit : first;
        }
        switch (mask) {
            case 0: return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            case 5: return ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
            case 10: return ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
            case 11: return ActivityInfo.SCREEN_ORIENTATION_USER;
            case 15: return ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
            default:
                return new int[] {ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE}[first];
        }
    }

    /**
     * Flutter's PlatformChannel turns each name into a SystemUiOverlay constant, but this stub
     * checks the name against TOP and BOTTOM and keeps the string itself. As in Flutter, an
     * unknown name throws NoSuchFieldException.
     */
    public static ArrayList parseOverlays(ChannelHolder holder, JSONArray names) throws JSONException, NoSuchFieldException {
        ArrayList<String> overlays = new ArrayList<>();
        for (int i = 0; i < names.length(); i++) {
            indexOf(Arrays.asList(TOP, BOTTOM), names.getString(i));
            overlays.add(names.getString(i));
        }
        return overlays;
    }

    /** 0 leanBack, 1 immersive, 2 immersiveSticky, 3 edgeToEdge. */
    public static int parseUiMode(ChannelHolder holder, String name) throws JSONException, NoSuchFieldException {
        return indexOf(UI_MODES, name);
    }

    /**
     * The two icon brightnesses come back here as Booleans from darkIcons, while Flutter's
     * SystemChromeStyle holds them as Brightness values.
     */
    public static OverlayStyle parseOverlayStyle(ChannelHolder holder, JSONObject json) throws JSONException, NoSuchFieldException {
        return new OverlayStyle(json.isNull("statusBarColor") ? null : json.getInt("statusBarColor"),
                darkIcons(json, "statusBarIconBrightness"),
                json.isNull("systemNavigationBarColor") ? null : json.getInt("systemNavigationBarColor"),
                darkIcons(json, "systemNavigationBarIconBrightness"),
                json.isNull("systemNavigationBarDividerColor") ? null : json.getInt("systemNavigationBarDividerColor"),
                json.isNull("systemStatusBarContrastEnforced") ? null : json.getBoolean("systemStatusBarContrastEnforced"),
                json.isNull("systemNavigationBarContrastEnforced") ? null : json.getBoolean("systemNavigationBarContrastEnforced"));
    }

    /** Brightness.dark (dark icons) gives true, Brightness.light false, an absent value null. */
    private static Boolean darkIcons(JSONObject json, String key) throws JSONException, NoSuchFieldException {
        return json.isNull(key) ? null : indexOf(Arrays.asList("Brightness.dark", "Brightness.light"), json.getString(key)) == 0;
    }
}
