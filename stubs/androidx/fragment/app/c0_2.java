// Stand-in for AndroidX fragment's Fragment under its R8 name c0_2: k() is the child fragment manager, null until the fragment is attached; M() is requireActivity().
package androidx.fragment.app;

import android.app.Activity;

public class c0_2 {
    private n_2 childManager;
    public Activity host;

    public void attach() {
        childManager = new n_2();
    }

    public n_2 k() {
        return childManager;
    }

    public final Activity M() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }
}
