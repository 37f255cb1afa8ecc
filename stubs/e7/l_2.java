// Stand-in for AndroidX NavBackStackEntry (e7.l_2): its route, its destination's navigator name and its lazily made SavedStateHandle (L).
package e7;

public final class l_2 {
    public final String route;
    public final kotlin.Lazy L = kotlin.LazyKt.lazy(androidx.lifecycle.k1_2::new);

    /** The destination: typeName is its navigator's name ("composable", "dialog", ...). */
    public final Destination destination;

    public l_2(String route) {
        this(route, "composable");
    }

    public l_2(String route, String typeName) {
        this.route = route;
        this.destination = new Destination(typeName);
    }

    public static final class Destination {
        public final String typeName;

        Destination(String typeName) {
            this.typeName = typeName;
        }
    }
}
