// Stand-in for Kotlin's List.first(): the first element, or NoSuchElementException for an empty list.
package collections;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListAccess {
    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }
}
