// Stand-in for Kotlin's EmptyList under its shrunk name (ko.r_2).
package ko;

public final class r_2 {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
