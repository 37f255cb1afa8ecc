/*
 * Wraps a remote marker object and routes equals and hashCode to it, turning any RemoteException
 * into an unchecked a0_2, since neither method can declare a checked exception.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzag;

public final class MarkerHandle {
    public final zzag remoteMarker;

    public MarkerHandle(zzag remoteMarker) {
        // Null is rejected up front, so equals and hashCode can call the wrapped object without
        // checking it again.
        if (remoteMarker == null) {
            throw new NullPointerException("null reference");
        }
        this.remoteMarker = remoteMarker;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof MarkerHandle)) {
            return false;
        }
        try {
            MarkerHandle markerHandle = (MarkerHandle) o;
            // Two handles are equal only when the wrapped object's zzB says so; object identity of
            // the handles plays no part.
            return this.remoteMarker.zzB(markerHandle.remoteMarker);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.a0_2(e, 0);
        }
    }

    public final int hashCode() {
        try {
            return this.remoteMarker.zzi();
        } catch (RemoteException e) {
            throw new androidx.fragment.app.a0_2(e, 0);
        }
    }
}
