// Stand-in for kotlin.collections.collectionSizeOrDefault.
package sizing;

import java.util.Collection;

public final class SizeHints {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
