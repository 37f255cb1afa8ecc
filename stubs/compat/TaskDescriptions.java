// Stand-in for the Flutter platform plugin's TaskDescription helper (API 28 and up: label and colour, no icon).
package compat;

import android.app.ActivityManager;

public final class TaskDescriptions {
    public static ActivityManager.TaskDescription create(String label, int color) {
        return new ActivityManager.TaskDescription(label, 0, color);
    }
}
