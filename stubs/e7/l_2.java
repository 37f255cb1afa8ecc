// Stand-in for AndroidX NavBackStackEntry (e7.l_2): its route, its destination's navigator name and content, and its lazily made SavedStateHandle (L).
package e7;

public final class l_2 {
    public final String route;
    public final kotlin.Lazy L = kotlin.LazyKt.lazy(androidx.lifecycle.SavedStateHandle::new);

    /** The destination: typeName is its navigator's name ("composable", "dialog", ...); content a bottom-sheet destination's (scope, entry, composer, changed). */
    public final Destination destination;

    public l_2(String route) {
        this(route, "composable");
    }

    public l_2(String route, String typeName) {
        this(route, typeName, null);
    }

    public l_2(String route, String typeName, kotlin.jvm.functions.Function4 content) {
        this.route = route;
        this.destination = new Destination(typeName, content);
    }

    public static final class Destination {
        public final String typeName;
        public final kotlin.jvm.functions.Function4 content;

        Destination(String typeName, kotlin.jvm.functions.Function4 content) {
            this.typeName = typeName;
            this.content = content;
        }
    }
}
