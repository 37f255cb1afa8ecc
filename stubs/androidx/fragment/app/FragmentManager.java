// Stand-in for AndroidX fragment's FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    /** The transition support of the fragment transitions (f.beginDelayedTransition). */
    public final Transitions f = new Transitions();

    public static final class Transitions {
        public void beginDelayedTransition(android.view.ViewGroup sceneRoot, Object transition) {
            android.transition.TransitionManager.beginDelayedTransition(sceneRoot, (android.transition.Transition) transition);
        }
    }
}
