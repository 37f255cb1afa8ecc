// Stand-in for Guava's ImmutableList: an unmodifiable copy of a list.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ImmutableSequence<E> extends AbstractList<E> {
    private final List<E> elements;

    public ImmutableSequence(List<E> elements) {
        // Keeps null elements, where Guava's ImmutableList throws on them.
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
