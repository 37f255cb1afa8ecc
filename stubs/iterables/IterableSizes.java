// Stand-in for Kotlin's collectionSizeOrDefault: a collection's size, else the default.
package iterables;

import java.util.Collection;

public final class IterableSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
