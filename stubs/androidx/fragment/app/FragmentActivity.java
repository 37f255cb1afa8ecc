// Stand-in for AndroidX fragment's FragmentActivity: an activity with a support fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final n_2 manager = new n_2();

    private final n4.f_2 defaultExtras = new n4.f_2() {
    };

    public n4.f_2 getDefaultViewModelCreationExtras() {
        return defaultExtras;
    }

    public n_2 getSupportFragmentManager() {
        return manager;
    }
}
