/*
 * Keeps one IInterface, fixed at construction in a final field; the class itself never writes a
 * parcel.
 */
package maps.model;

import android.os.IInterface;

/**
 * Holds the remote object behind an overlay; its binder is what gets written.
 */
public final class RemoteBinderWrapper {
    public final IInterface remoteBinder;

    public RemoteBinderWrapper(IInterface remoteBinder) {
        this.remoteBinder = remoteBinder;
    }
}
