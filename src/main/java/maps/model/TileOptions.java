package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.maps.zzap;

import app.ui.compose.ParcelWriter;
import app.util.AbstractSafeParcelable;
import creators.ParcelableCreator;

public final class TileOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TileOptions> CREATOR = new ParcelableCreator(16);
    public zzap remoteOverlay;
    public float transparency;
    public boolean visible;
    public boolean clickable;
    public float zIndex;

    /**
     * Defaults are visible and clickable, transparency 0, zIndex 0 and no overlay.
     * TileOptions(int) instead leaves visible and clickable false.
     */
    public TileOptions() {
        this.visible = true;
        this.clickable = true;
        this.transparency = 0.0f;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int zza = ParcelWriter.beginHeader(20293, parcel);
        zzap zzapVar = this.remoteOverlay;
        // A null overlay is written as a null binder, so field 2 is always present.
        ParcelWriter.writeBinder(parcel, 2, zzapVar == null ? null : zzapVar.asBinder());
        boolean z = this.visible;
        ParcelWriter.writeHeader(parcel, 3, 4);
        // Booleans go out as 1 or 0 behind a 4-byte header. Field ids 2 to 6 must keep this order.
        parcel.writeInt(z ? 1 : 0);
        float f = this.zIndex;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(f);
        boolean z2 = this.clickable;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(z2 ? 1 : 0);
        float f2 = this.transparency;
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(f2);
        ParcelWriter.finishHeader(zza, parcel);
    }

    // Leaves every field at its Java default.
    public TileOptions(int i) {}
}
