// Stand-in for Kotlin's collectionSizeOrDefault under the name sizing.SizeHints: iterables.IterableSizes is the one implementation.
package sizing;

import iterables.IterableSizes;

public final class SizeHints {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return IterableSizes.sizeOrDefault(iterable, defaultSize);
    }
}
