// Stand-in for AndroidX fragment's Fragment under its R8 name c0_2: k() is the child fragment manager, null until the fragment is attached.
package androidx.fragment.app;

public class c0_2 {
    private n_2 childManager;
    private FragmentActivity activity;

    /** Attaches the fragment to its host activity. */
    public void attach(FragmentActivity host) {
        activity = host;
        attach();
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public void attach() {
        childManager = new n_2();
    }

    public n_2 k() {
        return childManager;
    }
}
