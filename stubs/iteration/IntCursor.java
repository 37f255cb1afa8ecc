// Stand-in for kotlin.collections.IntIterator: an iterator of unboxed ints.
package iteration;

import java.util.Iterator;
import ranges.SpanIterator;

public abstract class IntCursor implements Iterator<Integer>, SpanIterator {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
