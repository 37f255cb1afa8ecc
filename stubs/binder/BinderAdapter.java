// Stand-in for Play services' IObjectWrapper.Stub.asInterface: a binder as the interface its caller holds.
package binder;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderAdapter {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private BinderAdapter() {}

    /** Null for a null binder; the local object when the binder is in this process; else a proxy over the binder. */
    public static IInterface wrap(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // Only asBinder works on this fallback, whereas Play services returns a full
        // IObjectWrapper proxy.
        return local != null ? local : () -> binder;
    }
}
