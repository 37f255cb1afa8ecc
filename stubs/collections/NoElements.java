// Stand-in for Kotlin's EmptySet singleton.
package collections;

import java.util.Collections;
import java.util.Set;

public final class NoElements {
    public static final Set instance = Collections.emptySet();
}
