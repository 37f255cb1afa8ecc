/*
 * Wraps a remote tile object so that equality comes from its zzn and the hash from its zzf, with
 * any RemoteException rethrown as an unchecked a0_2.
 */
package maps.model;

import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzam;

public final class TileHandle {
    public final zzam remoteTile;

    public TileHandle(zzam remoteTile) {
        // The reference is stored as given; a null here shows up as a NullPointerException the
        // first time equals or hashCode runs.
        this.remoteTile = remoteTile;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof TileHandle)) {
            return false;
        }
        try {
            TileHandle tileHandle = (TileHandle) o;
            return this.remoteTile.zzn(tileHandle.remoteTile);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.a0_2(e, 0);
        }
    }

    public final int hashCode() {
        try {
            return this.remoteTile.zzf();
        } catch (RemoteException e) {
            throw new androidx.fragment.app.a0_2(e, 0);
        }
    }
}
