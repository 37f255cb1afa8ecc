// Stand-in for activity-compose's BackHandler under its R8 name: the enabled handler is the one back presses go to.
// (Robolectric loads kotlin.* outside its sandbox, so this class keeps the handler itself rather than reaching the composer.)
package kotlin.jvm.internal;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    /** The handler that a back press runs, or null. */
    public static Function0<?> handler;

    public static void a(boolean enabled, Function0<?> onBack) {
        handler = enabled ? onBack : null;
    }
}
