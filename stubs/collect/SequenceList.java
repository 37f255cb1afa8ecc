// Stand-in for Guava's ImmutableList of lists (one checkpoint list per track selection definition).
package collect;

import java.util.List;

public class SequenceList<E> extends ImmutableSequence<E> {
    public SequenceList(List<E> elements) {
        super(elements);
    }
}
