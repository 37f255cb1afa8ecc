// Stand-in for AndroidX navigation's NavBackStackEntry.create under the bag x1_2: a new entry for a destination and its arguments.
package androidx.lifecycle;

import android.content.Context;
import android.os.Bundle;
import navigation.BackStackEntry;

public final class x1_2 {
    public static BackStackEntry create(Context context, Object destination, Bundle args, Object hostState, Object viewModelProvider) {
        return new BackStackEntry(destination, args);
    }
}
