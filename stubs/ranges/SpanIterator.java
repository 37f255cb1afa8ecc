// Stand-in for the Kotlin range iterator's hasNext.
package ranges;

public interface SpanIterator {
    boolean hasNext();
}
