// Stand-in for AndroidX fragment's Fragment: getChildFragmentManager(), null until the fragment is attached; M() is requireActivity().
package androidx.fragment.app;

import android.app.Activity;

public class Fragment {
    private FragmentManager childManager;
    public Activity host;

    /** Attaches the fragment to its host activity. */
    public void attach(FragmentActivity activity) {
        host = activity;
        attach();
    }

    public final FragmentActivity requireActivity() {
        return (FragmentActivity) M();
    }

    public void attach() {
        childManager = new FragmentManager();
    }

    /**
     * Returns null before attach, where AndroidX throws IllegalStateException.
     */
    public FragmentManager getChildFragmentManager() {
        return childManager;
    }

    public final Activity M() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }
}
