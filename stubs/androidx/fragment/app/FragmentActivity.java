// Stand-in for AndroidX fragment's FragmentActivity: an activity with a support fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager manager = new FragmentManager();

    private final n4.f_2 defaultExtras = new n4.f_2() {
    };

    public n4.f_2 getDefaultViewModelCreationExtras() {
        return defaultExtras;
    }

    public FragmentManager getSupportFragmentManager() {
        return manager;
    }
}
