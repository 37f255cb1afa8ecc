/*
 * Mutable tile overlay settings: an optional remote zzap object plus visibility, z-index,
 * clickability and transparency, written to a Parcel as fields 2 to 6 of one block.
 */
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
     * zIndex starts at 0.0 and remoteOverlay at null through Java defaults, so only these three
     * fields need setting.
     */
    public TileOptions() {
        this.visible = true;
        this.clickable = true;
        this.transparency = 0.0f;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(20293, parcel);
        zzap overlay = this.remoteOverlay;
        // When no remote overlay is set, a null binder is written for field 2 instead of calling
        // asBinder on null.
        ParcelWriter.writeBinder(parcel, 2, overlay == null ? null : overlay.asBinder());
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(this.zIndex);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.clickable ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(this.transparency);
        ParcelWriter.finishHeader(start, parcel);
    }

    // Leaves every field at its Java default.
    public TileOptions(int i) {}
}
