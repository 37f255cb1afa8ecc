// Stand-in for AndroidX fragment's FragmentActivity: an activity with a support fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final n_2 manager = new n_2();

    public n_2 getSupportFragmentManager() {
        return manager;
    }
}
