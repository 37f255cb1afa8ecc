// Stand-in for AndroidX fragment's Fragment under its R8 name c0_2: k() is the child fragment manager, null until the fragment is attached.
package androidx.fragment.app;

public class c0_2 {
    private n_2 childManager;

    public void attach() {
        childManager = new n_2();
    }

    public n_2 k() {
        return childManager;
    }
}
