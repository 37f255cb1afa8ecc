// Stand-in for kotlin.ranges.RangesKt.until.
package spans;

import ranges.IntSpan;

public final class SpanFactory {
    public static IntSpan until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new IntSpan(1, 0) : new IntSpan(from, to - 1);
    }
}
