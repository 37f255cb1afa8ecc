// Stand-in for AndroidX fragment's FragmentActivity: an activity with a support fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager manager = new FragmentManager();

    private final androidx.lifecycle.viewmodel.CreationExtras defaultExtras = new androidx.lifecycle.viewmodel.CreationExtras() {
    };

    /**
     * Gives empty extras here; AndroidX also fills in the application and saved-state entries.
     */
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return defaultExtras;
    }

    public FragmentManager getSupportFragmentManager() {
        return manager;
    }
}
