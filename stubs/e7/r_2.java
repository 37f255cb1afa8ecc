// Stand-in for AndroidX NavController (e7.r_2): a back stack of entries and the previous entry.
package e7;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public final List<l_2> backStack = new ArrayList<>();

    public void navigate(String route) {
        // Pushes any route, while AndroidX throws for a route that is missing from the graph.
        backStack.add(new l_2(route));
    }

    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }

    public l_2 getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public l_2 getPreviousBackStackEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }
}
