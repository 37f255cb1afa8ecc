// Stand-in for activity-compose's BackHandler under its R8 name: records an enabled back handler as a node.
package kotlin.jvm.internal;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    public static void a(boolean enabled, Function0<?> onBack) {
        ComposerImpl.Companion.currentComposer().emit("BackHandler", null, Modifier.Companion, enabled).getProps().put("onBack", onBack);
    }
}
