// Stand-in for Kotlin's EnumEntries: the constants of an enum as an unmodifiable list.
package collections;

import java.util.AbstractList;

public final class EntryList<E extends Enum<E>> extends AbstractList<E> {
    private final E[] constants;

    public EntryList(E[] constants) {
        this.constants = constants;
    }

    @Override
    public E get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
