// Stand-in for Kotlin's setOf(element).
package sets;

import java.util.Collections;
import java.util.Set;

public final class SetBuilders {
    public static Set singleSet(Object element) {
        return Collections.singleton(element);
    }
}
