// Stand-in for AndroidX NavBackStackEntry (e7.l_2): its route and its lazily made SavedStateHandle (L).
package e7;

public final class l_2 {
    public final String route;
    public final kotlin.Lazy L = kotlin.LazyKt.lazy(androidx.lifecycle.k1_2::new);

    public l_2(String route) {
        this.route = route;
    }
}
