// Stand-in for AndroidX Fragment under its R8 name (c0_2): M() is requireActivity().
package androidx.fragment.app;

import android.app.Activity;

public class c0_2 {
    public Activity host;

    public final Activity M() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }
}
