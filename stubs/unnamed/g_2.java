// Stand-in for the AndroidX/Compose runtime helper bag (unnamed.g_2): ViewModelProvider.Factory's default create(modelClass, extras); w = end of a layout; RowScope.weight; stringPlus (string concatenation); throwOnFailure.
package unnamed;

public final class g_2 {
    public static androidx.lifecycle.ViewModel create(androidx.lifecycle.w1_2 factory, Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return factory.create(modelClass);
    }

    /** Closes the content, node and layout groups, then the restart group; returns its scope. */
    public static androidx.compose.runtime.RecomposeScopeImpl w(androidx.compose.runtime.ComposerImpl composer, boolean a, boolean b, boolean c, boolean d) {
        composer.end(a);
        composer.end(b);
        composer.end(c);
        composer.end(d);
        return composer.endRestartGroup();
    }

    /** RowScope.weight(modifier, weight), filling its share. */
    public static androidx.compose.ui.Modifier weight(Object scope, androidx.compose.ui.Modifier modifier, float weight) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new androidx.compose.ui.HintElement("weight", weight, true));
    }

    /** a + b (Intrinsics.stringPlus). */
    public static String stringPlus(String a, Object b) {
        return a + b;
    }

    /** throwOnFailure: a failed result throws its exception; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
