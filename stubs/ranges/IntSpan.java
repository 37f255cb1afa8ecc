// Stand-in for kotlin.ranges.IntRange: first..last, iterated as ints.
package ranges;

import iteration.IntCursor;

public final class IntSpan implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public IntCursor iterator() {
        return new IntCursor() {
            private int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public int nextInt() {
                // With last at Integer.MAX_VALUE, next wraps to MIN_VALUE and never ends; Kotlin's
                // IntRange iterator stops there.
                return next++;
            }
        };
    }
}
