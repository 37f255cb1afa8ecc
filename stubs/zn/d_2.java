// Stand-in for path_provider_android's PathProviderApi implementation (zn.d_2): this machine's directories for the app's context.
package zn;

import android.content.Context;
import android.os.Environment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    /** The storage directory types, by the index the Dart side sends (0 is the root). */
    private static final String[] TYPES = {null, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_PODCASTS,
            Environment.DIRECTORY_RINGTONES, Environment.DIRECTORY_ALARMS, Environment.DIRECTORY_NOTIFICATIONS,
            Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DOWNLOADS,
            Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOCUMENTS};

    private final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    public String getTemporaryPath() {
        return context.getCacheDir().getPath();
    }

    public String getApplicationSupportPath() {
        return context.getFilesDir().getPath();
    }

    public String getApplicationDocumentsPath() {
        return context.getDir("flutter", Context.MODE_PRIVATE).getPath();
    }

    public String getApplicationCachePath() {
        return context.getCacheDir().getPath();
    }

    public String getExternalStoragePath() {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : dir.getAbsolutePath();
    }

    public List<String> getExternalCachePaths() {
        return paths(context.getExternalCacheDirs());
    }

    public List<String> getExternalStoragePaths(int type) {
        return paths(context.getExternalFilesDirs(TYPES[type]));
    }

    private static List<String> paths(File[] dirs) {
        List<String> paths = new ArrayList<>();
        for (File dir : dirs) {
            if (dir != null) {
                paths.add(dir.getAbsolutePath());
            }
        }
        return paths;
    }
}
