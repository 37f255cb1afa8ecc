/*
 * Wraps a remote polygon object so that equality comes from its zzD and the hash from its zzh,
 * with any RemoteException rethrown as an unchecked a0_2.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzaj;

public final class PolygonHandle {
    public final zzaj remotePolygon;

    public PolygonHandle(zzaj remotePolygon) {
        // Failing fast here keeps a null from surfacing later inside equals or hashCode.
        if (remotePolygon == null) {
            throw new NullPointerException("null reference");
        }
        this.remotePolygon = remotePolygon;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof PolygonHandle)) {
            return false;
        }
        try {
            PolygonHandle polygonHandle = (PolygonHandle) o;
            // A non-PolygonHandle argument has already returned false, so the cast cannot fail.
            return this.remotePolygon.zzD(polygonHandle.remotePolygon);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.a0_2(e, 0);
        }
    }

    public final int hashCode() {
        try {
            return this.remotePolygon.zzh();
        } catch (RemoteException e) {
            throw new androidx.fragment.app.a0_2(e, 0);
        }
    }
}
